#!/usr/bin/env python3
"""Runs Debian's aapt v1 over src/main/res, src/test/res and the unpacked AARs' res/: writes
R.java for this package and each AAR's package to target/generated-sources/r, the resources apk
to target/test-config, and the test_config.properties through which Robolectric finds them."""
import os, re, subprocess, sys

root, framework = sys.argv[1], sys.argv[2]
target = os.path.join(root, "target")
aar = os.path.join(target, "aar")
gen = os.path.join(target, "generated-sources", "r")
cfg = os.path.join(target, "test-config")
os.makedirs(gen, exist_ok=True)
os.makedirs(os.path.join(cfg, "com", "android", "tools"), exist_ok=True)

own_res = os.path.join(root, "src", "main", "res")
packages, res_dirs = [], [own_res] if os.path.isdir(own_res) else []
# The host example's layouts (tests only) join the tests' resources apk.
test_res = os.path.join(root, "src", "test", "res")
res_dirs += [test_res] if os.path.isdir(test_res) else []
with open(os.path.join(aar, "packages.txt")) as f:
    for line in f:
        parts = line.split()
        if parts:
            packages.append(parts[0])
            if len(parts) > 1:
                res_dirs.append(os.path.join(aar, "res", parts[1]))

manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
# The host app's id goes where the manifest names ${applicationId}; the tests' app is this package.
test_manifest = os.path.join(cfg, "AndroidManifest.xml")
with open(test_manifest, "w") as f:
    f.write(open(manifest).read().replace("${applicationId}", "com.bravirex.metamap_sdk"))
manifest = test_manifest
apk = os.path.join(cfg, "resources.ap_")
assets = os.path.join(root, "src", "main", "assets")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", framework,
       "-J", gen, "-F", apk, "--extra-packages", ":".join(sorted(set(packages)))]
for d in res_dirs:
    cmd += ["-S", d]
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)

# Debian's framework has no android:lStar (0x01010647), so aars.py took it out of the styleables
# that name it; put it back, in id order, so that AAR code reading its index finds it.
lstar_file = os.path.join(aar, "lstar.txt")
lstar = set(open(lstar_file).read().split()) if os.path.exists(lstar_file) else set()
for dirpath, _, names in os.walk(gen):
    for name in names:
        path = os.path.join(dirpath, name)
        text = open(path).read()
        for styleable in lstar:
            m = re.search(r"public static final int\[\] %s = \{(.*?)\};" % styleable, text, re.S)
            if not m or "%s_android_lStar" % styleable in text:
                continue
            ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(1))]
            pos = sum(1 for i in ids if i < 0x01010647)
            ids.insert(pos, 0x01010647)
            text = text[:m.start(1)] + "\n            " + ", ".join("0x%08x" % i for i in ids) + "\n        " + text[m.end(1):]
            text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % styleable,
                          lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ";", text)
            text = text.replace(m.group(0)[:0] + "public static final int[] %s = {" % styleable,
                                "public static final int %s_android_lStar = %d;\n        public static final int[] %s = {" % (styleable, pos, styleable), 1)
        open(path, "w").write(text)

with open(os.path.join(cfg, "com", "android", "tools", "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\n")
    f.write(f"android_resource_apk={apk}\n")
    f.write(f"android_merged_assets={assets}\n")
    f.write("android_custom_package=com.bravirex.metamap_sdk\n")

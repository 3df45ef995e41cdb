#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied into <aar dir>/files: each classes.jar (and libs/*.jar)
merged into <aar dir>/aar-classes.jar, each res/ into <aar dir>/res/<name> in a form that
Debian's aapt v1 reads, and each AAR's package into <aar dir>/packages.txt."""
import os, re, shutil, sys, zipfile

out = sys.argv[1]
files = os.path.join(out, "files")
res_root = os.path.join(out, "res")
shutil.rmtree(res_root, ignore_errors=True)
os.makedirs(res_root)


LSTAR = set()  # styleables whose android:lStar (newer than Debian's framework) aapt.py puts back


def fix_values(text):
    for m in re.finditer(r'<declare-styleable name="([^"]+)"(.*?)</declare-styleable>', text, re.S):
        if "android:lStar" in m.group(2):
            LSTAR.add(m.group(1))
    text = "\n".join(l for l in text.split("\n") if "android:lStar" not in l)

    def styleable(m):
        seen, lines = set(), []
        for line in m.group(0).split("\n"):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a:
                if a.group(1) in seen:
                    continue
                seen.add(a.group(1))
                if a.group(1).startswith("android:"):
                    line = re.sub(r'\s+format="[^"]*"', "", line)
            lines.append(line)
        return "\n".join(lines)

    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


packages, seen_entries = [], set()
with zipfile.ZipFile(os.path.join(out, "aar-classes.jar.tmp"), "w") as merged:
    for aar in sorted(os.listdir(files)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        with zipfile.ZipFile(os.path.join(files, aar)) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            pkg = re.search(r'package="([^"]+)"', manifest)
            has_res = False
            for entry in z.namelist():
                if entry.startswith("res/") and not entry.endswith("/"):
                    has_res = True
                    data = z.read(entry)
                    if entry.endswith(".xml"):
                        text = data.decode("utf-8")
                        if entry.startswith("res/values"):
                            text = fix_values(text)
                        elif entry.startswith("res/layout"):
                            text = text.replace('"@id/', '"@+id/')
                        data = text.encode("utf-8")
                    target = os.path.join(res_root, name, entry[4:])
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, "wb") as f:
                        f.write(data)
                elif entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    tmp = os.path.join(out, "tmp.jar")
                    with open(tmp, "wb") as f:
                        f.write(z.read(entry))
                    with zipfile.ZipFile(tmp) as jar:
                        for item in jar.infolist():
                            if item.filename in seen_entries or item.filename.startswith("META-INF/MANIFEST"):
                                continue
                            seen_entries.add(item.filename)
                            merged.writestr(item, jar.read(item.filename))
                    os.remove(tmp)
            if pkg:
                packages.append((pkg.group(1), name if has_res else ""))
os.replace(os.path.join(out, "aar-classes.jar.tmp"), os.path.join(out, "aar-classes.jar"))
with open(os.path.join(out, "packages.txt"), "w") as f:
    for pkg, res in packages:
        f.write(f"{pkg} {res}\n")
with open(os.path.join(out, "lstar.txt"), "w") as f:
    f.write("\n".join(sorted(LSTAR)) + "\n")

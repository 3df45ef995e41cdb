/*
 * Describes a video capture use case as an option bundle, with T the kind of video output it
 * feeds. The bundle passed to the constructor is kept and handed back by getConfig; the interface
 * methods pass this object to static helpers in o0_2, q1_2, g_2, x.k_2 and h1_2 and return their
 * result, so the class holds no state beyond the bundle. getVideoOutput is the one accessor tied
 * to a fixed key, VIDEO_OUTPUT.
 */
package videocapture;

import android.util.Size;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.e_2;
import androidx.camera.core.impl.k_2;
import androidx.camera.core.impl.n_2;
import androidx.camera.core.impl.t_2;
import androidx.camera.core.r_2;
import androidx.camera.video.VideoOutput;
import androidx.camera.video.g0_2;

import java.util.List;
import java.util.Set;

import v.h1_2;
import v.o0_2;
import v.q1_2;

import x.g_2;
import x.j_2;

/**
 * CameraX 视频采集用例的配置
 *
 * @param <T> 视频输出的类型
 */
public final class VideoCaptureConfig<T extends VideoOutput> implements t_2<g0_2<T>>, k_2, j_2 {
    /** 视频输出 */
    public static final Config.a_2<VideoOutput> VIDEO_OUTPUT = Config.a_2.a("camerax.video.VideoCapture.videoOutput", VideoOutput.class);

    /**
     * Held by reference for the object's whole life and never replaced after construction.
     */
    private final n_2 mConfig;

    public VideoCaptureConfig(n_2 options) {
        this.mConfig = options;
    }

    /**
     * Each override from here down to w passes this and its argument to the o0_2 or q1_2 helper
     * named in its body and adds no logic of its own.
     */
    @Override
    public int F(int surfaceMode) {
        return o0_2.g(this, surfaceMode);
    }

    @Override
    public Size f(Size surfaceSize) {
        return o0_2.c(this, surfaceSize);
    }

    @Override
    public Size r(Size resolution) {
        return o0_2.f(this, resolution);
    }

    @Override
    public Size o(Size resolution) {
        return o0_2.b(this, resolution);
    }

    @Override
    public int s(int rotation) {
        return o0_2.a(this, rotation);
    }

    @Override
    public List h(List supportedResolutions) { return o0_2.d(this, supportedResolutions); }

    @Override
    public int y() { return o0_2.e(this);
    }

    @Override
    public SessionConfig j(SessionConfig defaultSessionConfig) {
        return q1_2.d(this, defaultSessionConfig);
    }

    @Override
    public int x(int defaultSessionType) { return q1_2.f(this, defaultSessionType); }

    @Override
    public e_2 q(e_2 defaultCaptureConfig) { return q1_2.c(this, defaultCaptureConfig); }

    @Override
    public SessionConfig.d_2 E(SessionConfig.d_2 defaultSessionConfig) { return q1_2.e(this, defaultSessionConfig); }

    @Override
    public e_2.b_2 n(e_2.b_2 defaultCaptureConfig) { return q1_2.b(this, defaultCaptureConfig); }

    @Override
    public r_2 B(r_2 postviewImageFormat) { return q1_2.a(this, postviewImageFormat); }

    @Override
    public boolean w() {
        return o0_2.h(this);
    }

    @Override
    public String t(String valueIfMissing) {
        return g_2.a(this, valueIfMissing);
    }

    @Override
    public UseCase.b_2 D(UseCase.b_2 useCaseBase) { return x.k_2.a(this, useCaseBase); }

    /**
     * The option-lookup overrides from here to m, and v below, all delegate to h1_2 with this as
     * first argument.
     */
    @Override
    public Object a(Config.a_2 option) {
        return h1_2.f(this, option);
    }

    @Override
    public boolean b(Config.a_2 option) {
        return h1_2.a(this, option);
    }

    @Override
    public Set c() {
        return h1_2.e(this);
    }

    @Override
    public Object d(Config.a_2 option, Object obj) {
        return h1_2.g(this, option, obj);
    }

    @Override
    public Config.OptionPriority e(Config.a_2 option) {
        return h1_2.c(this, option);
    }

    @Override
    public void l(String idStem, Config.b_2 matcher) {
        h1_2.b(this, idStem, matcher);
    }

    @Override
    public Object m(Config.a_2 option, Config.OptionPriority priority) {
        return h1_2.h(this, option, priority);
    }

    /**
     * Looks up VIDEO_OUTPUT through a and casts to T without a check; since T is erased, a stored
     * output of another VideoOutput type only fails with ClassCastException where the caller uses
     * it as T.
     */
    public T getVideoOutput() {
        return (T) a(VIDEO_OUTPUT);
    }

    @Override
    public Set v(Config.a_2 option) {
        return h1_2.d(this, option);
    }

    /**
     * Returns the fixed value 34 whatever the bundle holds.
     */
    @Override
    public int i() {
        return 34;
    }

    /**
     * Returns the same instance given to the constructor, not a copy.
     */
    @Override
    public Config getConfig() {
        return mConfig;
    }
}

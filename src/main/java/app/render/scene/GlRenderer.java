/*
 * Holds a handle that a_2 creates for the target, and wraps GL clear and draw calls between
 * handle.c() and handle.b(). create returns a FrameLimitedRenderer when maxFps is positive, which
 * limits isRunning to that frame rate; otherwise isRunning just returns the flag. After release
 * the handle is null, so clear and draw do nothing and isReady returns false.
 */
package app.render.scene;

import android.opengl.GLES20;
import android.opengl.Matrix;

import d.l.b.a_2;
import d.l.b.e_2;

public class GlRenderer {
    public a_2.c_2 handle;
    public final float[] matrix = new float[16];
    public Object target;

    public volatile boolean running = true;

    public static GlRenderer create(
            a_2 renderManager,
            Object target,
            int maxFps) {
        return maxFps > 0 ?
                new FrameLimitedRenderer(renderManager, target, maxFps) :
                new GlRenderer(renderManager, target);
    }

    public boolean isRunning() {
        return running;
    }

    public void clear(int color) {
        if (handle != null) {
            handle.c();
            // The color is packed as ARGB. For example, 0x80FF0000 gives r=255, g=0, b=0, a=128,
            // so glClearColor receives 1, 0, 0 and about 0.5. The unsigned shift keeps alpha
            // positive when the top bit is set.
            int r = (color & 0x00FF0000) >>> 16;
            int g = (color & 0x0000FF00) >>> 8;
            int b = (color & 0x000000FF);
            int a = (color & 0xFF000000) >>> 24;
            GLES20.glClearColor(r / 255f, g / 255f, b / 255f, a / 255f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            handle.b();
        }
    }

    public void draw(e_2 drawable, int textureId, float[] transform, float[] matrix) {
        if (drawable == null) return;
        if (handle != null) {
            handle.c();
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            drawable.f(matrix, 0);
            drawable.b(textureId, transform, 0);
            handle.b();
        }
    }

    public boolean isReady() {
        return handle != null && handle.a();
    }

    public void release() {
        if (handle != null) {
            handle.release();
            handle = null;
        }
    }

    private GlRenderer(a_2 renderManager, Object target) {
        this.target = target;
        this.handle = renderManager.c(target);
        Matrix.setIdentityM(matrix, 0);
    }

    private static class FrameLimitedRenderer extends GlRenderer {
        public final long frameIntervalNanos;
        public long nextFrameNanos;

        // Only reports running once the frame interval has elapsed; each such report starts the
        // next interval.
        @Override
        public boolean isRunning() {
            long now = System.nanoTime();
            // Comparing the difference rather than the raw times keeps working if nanoTime wraps.
            // The first true comes one interval after construction, and calls made before then
            // return false.
            if (!running || now - nextFrameNanos <= 0L) return false;
            nextFrameNanos = now + frameIntervalNanos;
            return true;
        }

        private FrameLimitedRenderer(
                a_2 renderManager,
                Object target,
                int maxFps) {
            super(renderManager, target);
            // create passes only a positive maxFps, so this division never divides by zero. At 30
            // fps, 1000000000 / 30 gives 33,333,333 ns.
            this.frameIntervalNanos = 1000000000L / maxFps;
            this.nextFrameNanos = System.nanoTime() + frameIntervalNanos;
        }
    }
}

// Stands in for the GL rendering library's EGL manager (d.l.b.a_2): one EGL display, config and
// OpenGL ES 2 context, and a handle (a_2.c_2) for each render target given to it, a window surface
// on that target (a Surface, SurfaceTexture or SurfaceHolder).
package d.l.b;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;

public class a_2 {
    private final EGLDisplay display;
    private final EGLConfig config;
    private final EGLContext context;

    public a_2() {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(display, version, 0, version, 1);
        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8,
                EGL14.EGL_GREEN_SIZE, 8,
                EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
                EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0);
        config = configs[0];
        context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
    }

    /**
     * A window surface on the target, drawn with this manager's context.
     */
    public c_2 c(Object target) {
        return new c_2(EGL14.eglCreateWindowSurface(display, config, target, new int[]{EGL14.EGL_NONE}, 0));
    }

    public class c_2 {
        private EGLSurface surface;

        c_2(EGLSurface surface) {
            this.surface = surface;
        }

        /**
         * Whether the surface exists and has not been released.
         */
        public boolean a() {
            return surface != null && surface != EGL14.EGL_NO_SURFACE;
        }

        /**
         * Shows what was drawn since c().
         */
        public void b() {
            EGL14.eglSwapBuffers(display, surface);
        }

        /**
         * Makes this surface and the manager's context current, so GL calls draw here.
         */
        public void c() {
            EGL14.eglMakeCurrent(display, surface, surface, context);
        }

        public void release() {
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            surface = null;
        }
    }
}

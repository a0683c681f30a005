package cpw.mods.modlauncher;

import org.junit.platform.launcher.LauncherInterceptor;

/** Runs JUnit's discovery and execution through the transforming class loader, as ModLauncher runs the game. */
public class LaunchInterceptor implements LauncherInterceptor {
    private final ClassLoader loader;

    public LaunchInterceptor() throws Exception {
        // Booting in the constructor means a failed boot stops the run before any test is
        // discovered.
        loader = Launcher.boot();
    }

    @Override
    public <T> T intercept(Invocation<T> invocation) {
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        thread.setContextClassLoader(loader);
        try {
            return invocation.proceed();
        } finally {
            thread.setContextClassLoader(previous);
        }
    }

    @Override
    public void close() { }
}

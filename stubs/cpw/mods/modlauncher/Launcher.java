// Stand-in for ModLauncher: not ModLauncher itself; boots Mixin and the transforming class loader.
package cpw.mods.modlauncher;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.Manifest;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

public class Launcher {
    private static TransformingClassLoader loader;

    public static synchronized TransformingClassLoader boot() throws Exception {
        if (loader != null) return loader;
        ClassLoader parent = Launcher.class.getClassLoader();
        MixinBootstrap.init();
        Enumeration<URL> manifests = parent.getResources("META-INF/MANIFEST.MF");
        while (manifests.hasMoreElements()) {
            try (InputStream in = manifests.nextElement().openStream()) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (configs != null) for (String config : configs.split(",")) Mixins.addConfiguration(config.trim());
            }
        }
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        loader = new TransformingClassLoader(parent, MixinService.transformer());
        MixinExtrasBootstrap.init();
        return loader;
    }

    static ClassLoader classLoader() {
        return loader != null ? loader : Launcher.class.getClassLoader();
    }

    /**
     * Unlike ModLauncher's main, which starts a named launch target, this loads the class named in
     * the first argument through the transforming loader and calls its main with the remaining
     * arguments.
     */
    public static void main(String[] args) throws Exception {
        ClassLoader loader = boot();
        Thread.currentThread().setContextClassLoader(loader);
        String[] rest = java.util.Arrays.copyOfRange(args, 1, args.length);
        Class.forName(args[0], true, loader).getMethod("main", String[].class).invoke(null, (Object) rest);
    }
}

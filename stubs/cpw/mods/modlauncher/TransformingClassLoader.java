// Stand-in for ModLauncher: not ModLauncher itself; its class loader, child-first, passes each class through Mixin.
package cpw.mods.modlauncher;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class TransformingClassLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.",
            "com.llamalad7.mixinextras.", "org.objectweb.asm.", "org.junit.", "org.opentest4j.", "org.apiguardian.",
            "org.apache.maven.surefire.", "org.slf4j.", "cpw.mods.modlauncher."};

    static { registerAsParallelCapable(); }

    private final ClassLoader parent;
    private final IMixinTransformer transformer;

    TransformingClassLoader(ClassLoader parent, IMixinTransformer transformer) {
        super(parent);
        this.parent = parent;
        this.transformer = transformer;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = readClass(name);
                if (bytes == null) return super.loadClass(name, resolve);
                // Only Mixin transforms the bytes here, while ModLauncher's loader runs them
                // through its full transformer chain, in which Mixin is one service.
                bytes = transformer.transformClassBytes(name, name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    static byte[] readClass(String name) throws ClassNotFoundException {
        URL url = TransformingClassLoader.class.getClassLoader().getResource(name.replace('.', '/') + ".class");
        if (url == null) return null;
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}

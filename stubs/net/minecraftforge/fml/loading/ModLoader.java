// Stand-in for Minecraft Forge: not Minecraft Forge itself; its mod loader (FML) finds, constructs and sets up the mods.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import net.minecraftforge.registries.RegistryManager;

public class ModLoader {
    private static final String MOD = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static boolean loaded;

    public static synchronized void load() {
        if (loaded) return;
        loaded = true;
        try {
            List<String> mods = new ArrayList<>();
            List<String> subscribers = new ArrayList<>();
            scan(mods, subscribers);
            IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
            for (String name : mods) {
                // Mods are built in sorted class-path order, not in FML's dependency order.
                Class<?> mod = Class.forName(name, true, ModLoader.class.getClassLoader());
                ModList.get().add(mod.getAnnotation(Mod.class).value());
                mod.getConstructor().newInstance();
            }
            for (String name : subscribers) {
                Class<?> subscriber = Class.forName(name, false, ModLoader.class.getClassLoader());
                Mod.EventBusSubscriber info = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                if (Arrays.asList(info.value()).contains(FMLEnvironment.dist)) {
                    Class.forName(name, true, subscriber.getClassLoader());
                    (info.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
                }
            }
            for (var key : RegistryManager.keys()) modBus.post(new RegisterEvent(key));
            modBus.post(new EntityAttributeCreationEvent());
            modBus.post(new EntityRenderersEvent.RegisterRenderers());
            // FML dispatches this event to mods in parallel; here its listeners and then the
            // queued work run in turn on the calling thread.
            FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
            modBus.post(setup);
            setup.runWork();
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }
    }

    /** Reads every compiled class beside this one with ASM, so no class is loaded just to be looked at. */
    private static void scan(List<String> mods, List<String> subscribers) throws IOException, URISyntaxException {
        // Mods are found by the @Mod annotation on class files under this class's classpath root;
        // FML finds them through each mod file's mods.toml.
        String self = ModLoader.class.getName().replace('.', '/') + ".class";
        Path file = Path.of(ModLoader.class.getClassLoader().getResource(self).toURI());
        Path root = file.getRoot().resolve(file.subpath(0, file.getNameCount() - self.split("/").length));
        try (Stream<Path> classes = Files.walk(root)) {
            for (Path path : classes.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
                try (InputStream in = Files.newInputStream(path)) {
                    new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                        private String name;

                        @Override
                        public void visit(int version, int access, String name, String sig, String sup, String[] itf) {
                            this.name = name.replace('/', '.');
                        }

                        @Override
                        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                            if (descriptor.equals(MOD)) mods.add(name);
                            if (descriptor.equals(SUBSCRIBER)) subscribers.add(name);
                            return null;
                        }
                    }, ClassReader.SKIP_CODE);
                }
            }
        }
    }
}

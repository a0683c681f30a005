// Stand-in for ModLauncher: not ModLauncher itself; its Mixin service bootstrap.
package cpw.mods.modlauncher;

import org.spongepowered.asm.service.IMixinServiceBootstrap;

public class MixinServiceBootstrap implements IMixinServiceBootstrap {
    @Override public String getName() { return "ModLauncher"; }
    @Override public String getServiceClassName() { return MixinService.class.getName(); }
    @Override public void bootstrap() { }
}

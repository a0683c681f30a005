// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.client.overlays;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;

public class OverlayController {
    public interface EXOverlay {
        boolean shouldRender();

        void render(GuiGraphics graphics, int width, int height);
    }

    public static final List<EXOverlay> EX_OVERLAYS;

    static {
        EX_OVERLAYS = new ArrayList<>();
    }

    public static void registerEXOverlay(EXOverlay overlay) {
        EX_OVERLAYS.add(overlay);
    }

    public static void renderAll(GuiGraphics graphics, int width, int height) {
        for (EXOverlay overlay : EX_OVERLAYS) {
            if (overlay.shouldRender()) overlay.render(graphics, width, height);
        }
    }
}

/*
 * Adds the sepsis, sickness and radiation sickness moodles to the prototype_pain moodle controller
 * on the client only.
 */
package xyz.dorreren.neuralgiacore.registers;

import net.adinvas.prototype_pain.client.moodles.MoodleController;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

import xyz.dorreren.neuralgiacore.moodles.RadiationSicknessMoodle;
import xyz.dorreren.neuralgiacore.moodles.SepsisMoodle;
import xyz.dorreren.neuralgiacore.moodles.SicknessMoodle;

@Mod.EventBusSubscriber(modid = "neuralgiacore", value = Dist.CLIENT)
public class RegisterMoodles {

    static {
        // The class has no event handlers, so its static block, which runs once on class
        // initialisation, does all the work.
        MoodleController.registerMoodle(new SepsisMoodle());
        MoodleController.registerMoodle(new SicknessMoodle());
        MoodleController.registerMoodle(new RadiationSicknessMoodle());
    }
}

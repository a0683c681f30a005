// Stand-in for Prototype Pain: not Prototype Pain itself.
package net.adinvas.prototype_pain.client.moodles;

import java.util.ArrayList;
import java.util.List;


public class MoodleController {
    public static final List<AbstractMoodleVisual> MOODLES = new ArrayList<>();

    public static void registerMoodle(AbstractMoodleVisual moodle) {
        MOODLES.add(moodle);
    }
}

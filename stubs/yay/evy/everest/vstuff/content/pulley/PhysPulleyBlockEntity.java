// Stand-in for VStuff: not VStuff itself.
package yay.evy.everest.vstuff.content.pulley;

public class PhysPulleyBlockEntity {
    private float ropeLength;
    private float load;

    public void setRopeLength(float blocks) {
        ropeLength = blocks;
    }

    public void setLoad(float kilograms) {
        load = kilograms;
    }

    // stress units per RPM: a base of 2, plus the rope's length and the load it holds
    public float calculateStressApplied() {
        return 2f + 0.25f * ropeLength + load / 100f;
    }
}

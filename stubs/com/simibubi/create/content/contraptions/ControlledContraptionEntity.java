// Stand-in for Create: not Create itself.
package com.simibubi.create.content.contraptions;

public class ControlledContraptionEntity {
    /**
     * Never set, so isStalled is always false here, while Create stalls a blocked contraption.
     */
    private boolean stalled;

    public boolean isStalled() {
        return stalled;
    }

}

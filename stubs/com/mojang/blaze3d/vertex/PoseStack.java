// Stand-in for Mojang Blaze3D: not Mojang Blaze3D itself.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    public record Pose(float x, float y, float z) {}

    /**
     * Minecraft's PoseStack keeps no such list; here each m_252880_ call appends the resulting
     * pose.
     */
    public final List<Pose> translations = new ArrayList<>();
    private final Deque<Pose> stack = new ArrayDeque<>();
    private Pose pose = new Pose(0, 0, 0);

    public void m_85836_() {
        stack.push(pose);
    }

    public void m_85849_() {
        pose = stack.pop();
    }

    public void m_252880_(float x, float y, float z) {
        pose = new Pose(pose.x + x, pose.y + y, pose.z + z);
        translations.add(pose);
    }

    public Pose last() {
        return pose;
    }
}

// Stand-in for blaze3d (not available here): PoseStack, here only the (uniform) scale of the poses.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    private final Deque<Float> saved = new ArrayDeque<>();
    public float scale = 1;

    public void pushPose() { saved.push(scale); }
    public void popPose() { scale = saved.pop(); }
    public void scale(float x, float y, float z) { scale *= y; }
}

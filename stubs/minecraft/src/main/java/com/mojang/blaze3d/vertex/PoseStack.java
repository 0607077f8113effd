// Stand-in for blaze3d (not available here): PoseStack.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public float scale = 1;

    /**
     * Only the y factor is kept, unlike blaze3d, which scales the whole pose matrix.
     */
    public void scale(float x, float y, float z) { scale *= y; }
}

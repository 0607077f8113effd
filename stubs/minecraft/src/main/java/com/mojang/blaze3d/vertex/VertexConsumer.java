// Stand-in for blaze3d (not available here): VertexConsumer, here it notes what is drawn into it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class VertexConsumer {
    public final List<String> drawn = new ArrayList<>();

    public void draw(String what) { drawn.add(what); }
}

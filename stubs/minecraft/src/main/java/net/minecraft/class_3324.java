// Stand-in for Minecraft (not available here): class_3324 (intermediary), the player manager: chat and system-message broadcasts, latency updates.
package net.minecraft;

import net.minecraft.network.chat.Component;
import net.minecraft.server.players.PlayerList;

import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class class_3324 extends PlayerList {
    private int latencyUpdateTimer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<class_3222> method_14571() { return (List) getPlayers(); }

    @Override
    public void broadcastSystemMessage(Component message, boolean overlay) {
        method_43512((class_2561) message, p -> (class_2561) message, overlay);
    }

    public void method_43512(class_2561 message, Function<class_3222, class_2561> perPlayer, boolean overlay) {
        // The overlay flag is ignored; Minecraft shows such messages above the hotbar.
        for (class_3222 p : method_14571()) p.sendSystemMessage(perPlayer.apply(p));
    }

    public void method_44791(class_7471 message, Predicate<class_3222> filtered, class_3222 sender, class_2556.class_7602 params) {
        // The predicate and sender are ignored; Minecraft sends each player the signed message.
        for (class_3222 p : method_14571()) p.sendSystemMessage(Component.literal("<" + params.name().getString() + "> " + message.content()));
    }

    public void method_14601() {
        if (++latencyUpdateTimer > 600) {
            for (class_3222 p : method_14571()) p.field_13987.method_14364(new class_2703("update_latency", method_14571()));
            latencyUpdateTimer = 0;
        }
    }
}

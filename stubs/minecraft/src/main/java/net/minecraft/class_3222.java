// Stand-in for Minecraft (not available here): class_3222 (intermediary), the server player; the host creates these.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.phys.Vec3;

import java.util.UUID;

public class class_3222 extends ServerPlayer {
    public final MinecraftServer field_13995;
    public final class_3244 field_13987;
    public final class_1703 field_7512 = new class_1703(this);

    public class_3222(MinecraftServer server, ServerLevel level, String name) {
        super(server, level, name);
        field_13995 = server;
        field_13987 = (class_3244) connection;
    }

    @Override
    protected ServerGamePacketListenerImpl createConnection() {
        return new class_3244(this);
    }

    public UUID method_5667() { return getUUID(); }
    /**
     * A new profile each call, from UUID and name only; Minecraft returns the player's stored
     * profile with its properties.
     */
    public GameProfile method_7334() { return new GameProfile(getUUID(), getName().getString()); }
    public boolean method_7336(class_1934 mode) { return setGameMode(mode.type); }
    public void method_5859(double x, double y, double z) { teleportTo(serverLevel(), x, y, z, getYRot(), getXRot()); }
    public void method_18800(double x, double y, double z) { setDeltaMovement(new Vec3(x, y, z)); }
    public void method_5875(boolean noGravity) { setNoGravity(noGravity); }
    public void method_5648(boolean invisible) { setInvisible(invisible); }
    public void method_5684(boolean invulnerable) { setInvulnerable(invulnerable); }
    public void method_5803(boolean silent) { setSilent(silent); }
    public class_2487 method_5647(class_2487 tag) { return (class_2487) saveWithoutId(tag); }
    public void method_5651(class_2487 tag) { load(tag); }
    public float method_6032() { return getHealth(); }
    public void method_6033(float health) { setHealth(health); }
    public float method_6063() { return getMaxHealth(); }
    public class_3218 method_51469() { return (class_3218) serverLevel(); }
    public class_2338 method_24515() { return new class_2338(blockPosition().getX(), blockPosition().getY(), blockPosition().getZ()); }

    @Override
    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        super.teleportTo(level, x, y, z, yRot, xRot);
        method_51469().method_14178().loadAround(this);
    }
}

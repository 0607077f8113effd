// Stand-in for Minecraft (not available here): DisplayInfo, how an advancement is shown.
package net.minecraft.advancements;

import net.minecraft.core.ClientAsset;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import java.util.Optional;

public record DisplayInfo(ItemStack icon, Component title, Component description, Optional<ClientAsset.ResourceTexture> background,
                          AdvancementType type, boolean showToast, boolean announceChat, boolean hidden) {
}

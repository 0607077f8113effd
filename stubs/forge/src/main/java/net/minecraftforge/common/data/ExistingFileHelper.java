// Stand-in for Forge (not available here): ExistingFileHelper.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}

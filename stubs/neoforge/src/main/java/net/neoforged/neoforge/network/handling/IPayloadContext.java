// Stand-in for NeoForge (not available here): IPayloadContext.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
}

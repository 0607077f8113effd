// Stand-in for FML (not available here): the marker of events posted on the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}

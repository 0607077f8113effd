// Stand-in for Forge's event bus (not available here): Event.
package net.minecraftforge.eventbus.api;

public class Event {
}

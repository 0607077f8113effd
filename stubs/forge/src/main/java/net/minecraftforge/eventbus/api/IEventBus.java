// Stand-in for Forge's event bus (not available here): IEventBus.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    void register(Object target);

    void post(Event event);
}

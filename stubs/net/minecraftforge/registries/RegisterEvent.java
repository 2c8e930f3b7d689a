// Stand-in for Forge's RegisterEvent: posted once, for every registry at a time.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
}

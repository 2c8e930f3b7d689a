// Stand-in for Forge's NetworkEvent: the context a message handler runs in.
package net.minecraftforge.network;

import java.util.concurrent.Executor;

import net.minecraftforge.eventbus.api.Event;

public class NetworkEvent extends Event {
    public static class Context {
        private final Executor mainThread;
        private boolean packetHandled;

        public Context(Executor mainThread) {
            this.mainThread = mainThread;
        }

        /**
         * Returns void here, while Forge's enqueueWork returns a CompletableFuture for the queued
         * work.
         */
        public void enqueueWork(Runnable runnable) {
            mainThread.execute(runnable);
        }

        public void setPacketHandled(boolean packetHandled) {
            this.packetHandled = packetHandled;
        }

        public boolean getPacketHandled() {
            return packetHandled;
        }
    }
}

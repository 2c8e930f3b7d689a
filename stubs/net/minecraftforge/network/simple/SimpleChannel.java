// Stand-in for Forge's SimpleChannel: a send from the server side is encoded into bytes, and the
// client side decodes them and runs the message's handler, then the work it queued.
package net.minecraftforge.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Integer, Message<?>> messages = new TreeMap<>();
    /** What the client side received last, and the context its handler ran in. */
    public Object lastReceived;
    public NetworkEvent.Context lastContext;

    public SimpleChannel(ResourceLocation name) {
        this.name = name;
    }

    /**
     * Returns void here, while Forge's registerMessage returns the registered message handler.
     */
    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
        messages.put(index, new Message<>(type, encoder, decoder, consumer));
    }

    @SuppressWarnings("unchecked")
    public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
        ByteBuf bytes = Unpooled.buffer();
        for (Map.Entry<Integer, Message<?>> entry : messages.entrySet()) {
            if (entry.getValue().type() == message.getClass()) {
                bytes.writeByte(entry.getKey());
                ((Message<MSG>) entry.getValue()).encoder().accept(message, new FriendlyByteBuf(bytes));
                receive(bytes);
                return;
            }
        }
        throw new IllegalArgumentException("Not a message of " + name + ": " + message.getClass().getName());
    }

    @SuppressWarnings("unchecked")
    private void receive(ByteBuf bytes) {
        Message<Object> message = (Message<Object>) messages.get((int) bytes.readUnsignedByte());
        Object received = message.decoder().apply(new FriendlyByteBuf(bytes));
        List<Runnable> mainThread = new ArrayList<>();
        NetworkEvent.Context context = new NetworkEvent.Context(mainThread::add);
        message.consumer().accept(received, () -> context);
        mainThread.forEach(Runnable::run);
        lastReceived = received;
        lastContext = context;
    }

    @Override
    public String toString() {
        return name + " " + messages.values().stream().map(message -> message.type().getSimpleName()).toList();
    }

    private record Message<MSG>(Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
    }
}

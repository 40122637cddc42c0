package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.Base64;
import android.view.Surface;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.preference.TokenModel;
import com.bellarex.psplay.renderer.vk.nat.VkSurfaceSource;
import com.bellarex.psplay.renderer.vk.nat.VkTextureSource;
import com.bellarex.psplay.renderer.vk.nat.VulkanNativeRenderer;
import com.bellarex.remoteplay.connection.remote.signaling.data.ClientsPayloadWrapper;
import com.bellarex.remoteplay.connection.remote.signaling.data.SignalingMessage;
import com.bellarex.remoteplay.connection.remote.signaling.data.payload.EndpointPayload;
import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicReference;

import org.tinylog.Supplier;

/*
 * The rest of SignalingDispatchTask: the opcodes 1, 5, 6 and 12-15 (the others are in src/main), whose
 * classes (RemoteActivity as a sensor listener, TextCallback, TypefaceListener, the Vulkan
 * renderer's static setters and VkSurfaceSource/VkTextureSource) are not in the build yet. Each moves into
 * SignalingDispatchTask once it compiles; then this piece is deleted.
 */
// Runs one of several small deferred tasks; the opcode selects the task and
// the two objects carry its receiver and argument.
public final class SignalingDispatchTask implements Runnable {
   public final int opcode;
   public final Object target;
   public final Object argument;

   public SignalingDispatchTask(int opcode, Object target, Object argument) {
      this.opcode = opcode;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Each opcode fixes the runtime types of target and argument. A task built with other types
      // fails at the casts below.
      int branch = this.opcode;
      if (branch == 1) {
         RemoteActivity host = (RemoteActivity) this.target;
         SensorManager mgr = (SensorManager) this.argument;
         try {
            // Unregistering is best effort. Any exception is swallowed so teardown continues.
            mgr.unregisterListener(host);
         } catch (Exception e) {
         }
      } else if (branch == 5) {
         ((TextCallback)this.target).onText((String)this.argument);
      } else if (branch == 6) {
         ((TypefaceListener)this.target).onTypefaceLoaded((Typeface)this.argument);
      } else {
         if (branch == 12) {
            VulkanNativeRenderer.setDebugName((VulkanNativeRenderer) this.target, (String) this.argument);
         } else if (branch == 13) {
            VulkanNativeRenderer.setSurface((VulkanNativeRenderer) this.target, (Surface) this.argument);
         } else if (branch == 14) {
            VulkanNativeRenderer.setSurfaceSource((VulkanNativeRenderer) this.target, (VkSurfaceSource) this.argument);
         } else if (branch == 15) {
            VulkanNativeRenderer.setTextureSource((VulkanNativeRenderer) this.target, (VkTextureSource) this.argument);
         }
      }
   }
}

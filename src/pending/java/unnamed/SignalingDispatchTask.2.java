package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.Base64;
import android.view.Surface;

import com.bellarex.psplay.RemoteActivity;
import com.bellarex.psplay.TvButtonMappingActivity;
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
 * The rest of SignalingDispatchTask: the opcodes other than 8 and 9 (the signalling ones, in src/main), whose
 * classes (RemoteActivity, the renderer, TV channel and registration
 * flow) are not in the build yet. Each moves into SignalingDispatchTask once it compiles; then this piece is deleted.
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
      } else if (branch == 10) {
         TvButtonMappingActivity activity = (TvButtonMappingActivity) this.target;
         String presetKey = (String) this.argument;
         activity.getInputMapper().applyMapping(presetKey);
      } else {
         if (branch == 12) {
            VulkanNativeRenderer.setDebugName((VulkanNativeRenderer) this.target, (String) this.argument);
         } else if (branch == 13) {
            VulkanNativeRenderer.setSurface((VulkanNativeRenderer) this.target, (Surface) this.argument);
         } else if (branch == 14) {
            VulkanNativeRenderer.setSurfaceSource((VulkanNativeRenderer) this.target, (VkSurfaceSource) this.argument);
         } else if (branch == 15) {
            VulkanNativeRenderer.setTextureSource((VulkanNativeRenderer) this.target, (VkTextureSource) this.argument);
         } else if (branch == 16) {
            MultiHolder holder = (MultiHolder) this.target;
            RegistrationFlow flow = (RegistrationFlow) this.argument;
            String nameStr = (String)holder.second;
            // Blank names are treated the same as a missing name and stored as null.
            String resolvedName = nameStr == null ? null : (StringUtils.isBlankString(nameStr) ? null : nameStr);
            flow.activity.setAccountId(resolvedName);
            flow.finishFlow();
         } else if (branch == 17) {
            RegistrationFlow flow = (RegistrationFlow) this.target;
            String rawName = (String) this.argument;
            // Tasks for a flow that has been cancelled or is no longer active are ignored.
            if (!flow.cancelled.get() && flow.active.get()) {
               String name = StringUtils.trimToSequence(rawName).toString();
               if (!flow.isValidName(name)) {
                  flow.activity.setAccountId(null);
                  flow.finishFlow();
               } else {
                  try {
                     ConsoleManager manager = flow.consoleManager;
                     // This always evaluates to 18000.
                     int resolveTimeout = Math.max(250, 18000);
                     Thread resolveThread = new Thread(new DispatchRunnable(manager, name, resolveTimeout, 5));
                     resolveThread.start();
                  } catch (Exception e) {
                     flow.abort();
                  }
               }
            }
         } else {
            RegistrationFlow flow = (RegistrationFlow) this.target;
            ArrayList<DeviceInfo> devices = (ArrayList<DeviceInfo>) this.argument;
            RemoteActivity activity = flow.activity;
            Handler handler = activity.handler;
            if (!flow.cancelled.get() && flow.active.get()) {
               PSRegistrationModel registration = activity.registrationModel;
               // Without a registration model there is nothing to match against, so the flow ends
               // with no account id.
               if (registration == null) {
                  activity.setAccountId(null);
                  flow.finishFlow();
               } else if (devices.isEmpty()) {
                  flow.abort();
               } else {
                  String expectedLabel = null;
                  PSRegistrationModel currentModel = activity.registrationModel;
                  if (currentModel != null) {
                     String macRaw = currentModel.getMac();
                     if (macRaw != null) {
                        String cleaned = StringUtils.trimToSequence(macRaw).toString();
                        if (cleaned != null) {
                           // Locale.ROOT keeps lower-casing the same on every device locale, so
                           // labels compare identically everywhere.
                           expectedLabel = cleaned.toLowerCase(Locale.ROOT);
                        }
                     }
                  }

                  if (expectedLabel == null) {
                     expectedLabel = "";
                  }

                  DeviceInfo matched = null;
                  // A missing or blank MAC leaves the expected label empty. The search is then
                  // skipped and the flow aborts.
                  if (!StringUtils.isBlankString(expectedLabel)) {
                     for (DeviceInfo device : devices) {
                        String label = StringUtils.trimToSequence(device.label).toString();
                        if (label != null) {
                           label = label.toLowerCase(Locale.ROOT);
                        } else {
                           label = null;
                        }

                        if (label == null) {
                           label = "";
                        }

                        // Labels are trimmed and lower-cased like the expected value. Blank labels
                        // never match, and the first equal label wins.
                        if (!StringUtils.isBlankString(label) && label.equals(expectedLabel)) {
                           matched = device;
                           break;
                        }
                     }
                  }

                  if (matched == null) {
                     flow.abort();
                  } else {
                     int status = matched.status;
                     String ip = matched.ip;
                     if (ip == null) {
                        ip = "";
                     }

                     if (status == 620) {
                        PlatformType platform = registration.isPS5() ? PlatformType.PS5 : PlatformType.PS4;
                        // This is posted before registration starts, so it runs on the handler
                        // whether or not registration then throws.
                        handler.post(new DispatchTask2(29, activity, platform));

                        try {
                           flow.register(ip, registration, platform);
                        } catch (Exception e) {
                           activity.setAccountId(null);
                           flow.finishFlow();
                        }
                     } else if (!flow.isValidName(ip)) {
                        activity.setAccountId(null);
                        flow.finishFlow();
                     } else {
                        // The flow is marked inactive before finishing, so any of its tasks that
                        // run later are ignored by the active checks.
                        flow.active.set(false);
                        flow.finishFlow();
                        String detected = StringUtils.trimToSequence(ip).toString();
                        handler.post(new LaunchTask(activity, detected, 0));
                     }
                  }
               }
            }
         }
      }
   }
}

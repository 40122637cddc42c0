package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.bellarex.customgamepad.preference.PreferenceManager;
import com.bellarex.psplay.RemoteActivity;

import java.nio.ByteBuffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import stub.console.ConsoleSessionStandIn;

/** The device's gyroscope and accelerometer as the first pad's motion (the settings' motion sensor emulation). */
@RunWith(RobolectricTestRunner.class)
public class StreamScreenSensorMotionTest {
    private ShadowSensorManager sensors;
    private PreferenceManager preferences;

    @Before
    public void sensors() {
        Context context = RuntimeEnvironment.getApplication();
        sensors = Shadows.shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        preferences = PreferenceManager.getInstance(context);
    }

    @After
    public void off() {
        preferences.motionSensorModel.setEmulateMotionSensor(false);
    }

    private void send(int type, long nanos, float x, float y, float z) {
        Sensor sensor = ((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(type);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[] {x, y, z})
                .setTimestamp(nanos).build());
    }

    @Test
    public void withTheSettingOnTheDevicesMotionIsSentAsThePadsMotion() throws Exception {
        preferences.motionSensorModel.setEmulateMotionSensor(true);
        preferences.saveMotionSensorPreferences();
        ActivityController<RemoteActivity> screen = Robolectric.buildActivity(RemoteActivity.class).setup();
        RemoteActivity activity = screen.get();
        CipherBox sessionCipher = StreamScreenMotionTest.cipher();
        try (ConsoleSessionStandIn console = new ConsoleSessionStandIn(sessionCipher, 14, 1280, 720, TakionHandshakeTest.random(8), TakionHandshakeTest.random(14))) {
            StreamWorker worker = new StreamWorker(console.address().getPort());
            assertTrue(worker.startLocalStream("session-key", "127.0.0.1", sessionCipher, StreamScreenMotionTest.settings(), 0));
            activity.streamControl = worker;
            activity.gamepadCheckerRunning = true;
            activity.gamepadCheckerThread = new Thread(new ResetTask(activity, 20));
            activity.gamepadCheckerThread.start();

            // turning about the x axis at 1 rad/s for 0.1 s, held upright (gravity along y)
            send(Sensor.TYPE_GYROSCOPE, 1_000_000_000L, 1f, 0f, 0f);
            send(Sensor.TYPE_ACCELEROMETER, 1_000_000_000L, 0f, SensorManager.GRAVITY_EARTH, 0f);
            send(Sensor.TYPE_GYROSCOPE, 1_100_000_000L, 1f, 0f, 0f);
            ByteBuffer state = null;
            for (int i = 0; i < 150 && state == null; i++) {
                for (byte[] input : console.inputs.toArray(new byte[0][])) {
                    if (input.length == 49 && input[0] == 0 && ByteBuffer.wrap(input).getFloat(9) != 0f) {
                        state = ByteBuffer.wrap(input);
                    }
                }
                Thread.sleep(20);
            }
            // the gyroscope as it is (rad/s), the accelerometer in g, the orientation turned by about 0.1 rad
            assertEquals(1f, state.getFloat(9), 0f);
            assertEquals(1f, state.getFloat(25), 0f);
            assertEquals(Math.sin(0.05), state.getFloat(33), 0.005);
            assertEquals(Math.cos(0.05), state.getFloat(45), 0.005);
            activity.gamepadCheckerRunning = false;
            activity.gamepadCheckerThread.interrupt();
            worker.close();
            screen.pause();
            assertNull(activity.motionSensorListener);
            assertTrue(sensors.getListeners().isEmpty());
        } finally {
            screen.destroy();
        }
    }

    @Test
    public void smallTurnsArePassedOnOnlyOnceTheyAddUp() {
        preferences.motionSensorModel.setEmulateMotionSensor(true);
        RemoteActivity activity = Robolectric.buildActivity(RemoteActivity.class).setup().get();
        Transform pose = activity.playerSession.motionTransform;
        send(Sensor.TYPE_GYROSCOPE, 1_000_000_000L, 0.02f, 0f, 0f);
        send(Sensor.TYPE_ACCELEROMETER, 1_000_000_000L, 0f, SensorManager.GRAVITY_EARTH, 0f);
        // 0.02 rad/s for 0.1 s moves the orientation's components by about 0.0007: not passed on
        send(Sensor.TYPE_GYROSCOPE, 1_100_000_000L, 0.02f, 0f, 0f);
        assertEquals(0f, pose.position.x, 0f);
        // another 0.2 s adds up past the 0.0015 threshold
        send(Sensor.TYPE_GYROSCOPE, 1_300_000_000L, 0.02f, 0f, 0f);
        assertEquals(0.02f, pose.position.x, 0f);
    }
}

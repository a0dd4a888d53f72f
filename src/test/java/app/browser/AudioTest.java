/*
 * Checks two audio parts reached through CustomTabsIntentBuilder's overloaded constructors. One
 * builds an entry per support value for a renderer; the other works with the platform Spatializer
 * through a Robolectric shadow. The second test reads the shadow's recorded calls back by
 * position, so the order and number of calls the builder makes both matter.
 */
package app.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Looper;

import com.google.android.gms.internal.ads.FJ;
import com.google.android.gms.internal.ads.Hx;
import com.google.android.gms.internal.ads.Pn;
import com.google.android.gms.internal.ads.lb;
import com.google.android.gms.internal.ads.n_2;
import com.google.android.gms.internal.ads.vJ;
import com.google.android.gms.internal.ads.zJ;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
    @Test
    public void listAudioTracksOfGroup() {
        FJ selector = new FJ();
        zJ parameters = new zJ();
        CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder(selector, parameters, true, new int[] {0, 7});
        // Six support values, 10 to 15, go with renderer 1; entry i must carry index i and support
        // 10 + i, so the array is read in order.
        Hx tracks = builder.f(1, new lb(6), new int[] {10, 11, 12, 13, 14, 15});
        assertEquals(6, tracks.size());
        for (int i = 0; i < 6; i++) {
            vJ track = (vJ) tracks.get(i);
            assertEquals(i, track.trackIndex);
            assertEquals(10 + i, track.support);
            assertEquals(1, track.rendererIndex);
            assertSame(parameters, track.parameters);
            assertSame(selector, track.selector.selector);
            assertTrue(track.flag);
        }
        // Adding must throw UnsupportedOperationException, so callers cannot grow the returned
        // list.
        assertThrows(UnsupportedOperationException.class, () -> tracks.add(null));
        // An empty support array must give an empty list rather than fail.
        assertEquals(0, builder.f(0, new lb(0), new int[0]).size());
    }

    // Records what the track selector asks of the platform spatializer.
    @Implements(Spatializer.class)
    public static class RecordingSpatializer {
        /**
         * Static so the test can read what the shadow instance recorded; entries 0 and 1 are the
         * listener registration, and later entries are the formats passed to canBeSpatialized.
         */
        static final List<Object> calls = new ArrayList<>();

        @Implementation
        protected int getImmersiveAudioLevel() {
            return 1;
        }

        @Implementation
        protected void addOnSpatializerStateChangedListener(Executor executor, Spatializer.OnSpatializerStateChangedListener listener) {
            calls.add(executor);
            calls.add(listener);
        }

        @Implementation
        protected boolean canBeSpatialized(AudioAttributes attributes, AudioFormat format) {
            calls.add(format);
            return true;
        }
    }

    @Test
    @Config(shadows = RecordingSpatializer.class)
    public void spatializerListenerAndSpatializableCheck() {
        Spatializer spatializer = ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).getSpatializer();
        CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder(spatializer);
        assertTrue(builder.sessionReady);
        FJ selector = new FJ();
        builder.registerStateListener(selector, Looper.getMainLooper());
        builder.registerStateListener(new FJ(), Looper.getMainLooper());
        List<Object> calls = RecordingSpatializer.calls;
        // Two registrations but only two recorded entries, one executor and one listener, mean the
        // second registration must not add another listener.
        assertEquals(2, calls.size());
        Spatializer.OnSpatializerStateChangedListener listener = (Spatializer.OnSpatializerStateChangedListener) calls.get(1);
        ((Executor) calls.get(0)).execute(() -> listener.onSpatializerEnabledChanged(spatializer, true));
        // Running the listener through the recorded executor must post work to the main looper
        // rather than reach the selector at once, so the count stays 0 until the looper idles.
        assertEquals(0, selector.invalidations);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, selector.invalidations);

        Pn attributes = new Pn(AudioAttributes.USAGE_MEDIA);
        // 9 channels have no output mask, so the spatializer is not asked.
        assertFalse(builder.isSpatializable(new n_2("audio/raw", 9, 48000), attributes));
        assertTrue(builder.isSpatializable(new n_2("audio/eac3-joc", 16, 48000), attributes));
        // Index 2 is the eac3-joc check, because the 9-channel check recorded nothing; the
        // 16-channel stream must map to the 7.1.4 mask, with 16-bit PCM and its 48000 rate.
        AudioFormat joc = (AudioFormat) calls.get(2);
        assertEquals(AudioFormat.CHANNEL_OUT_7POINT1POINT4, joc.getChannelMask());
        assertEquals(48000, joc.getSampleRate());
        assertEquals(AudioFormat.ENCODING_PCM_16BIT, joc.getEncoding());
        // With -1 channel count and rate, the check must still reach the spatializer, using a 5.1
        // mask and sample rate 0 in place of -1.
        builder.isSpatializable(new n_2("audio/iamf", -1, -1), attributes);
        assertEquals(AudioFormat.CHANNEL_OUT_5POINT1, ((AudioFormat) calls.get(3)).getChannelMask());
        assertEquals(0, ((AudioFormat) calls.get(3)).getSampleRate());
    }
}

package com.bellarex.psplay.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bellarex.remoteplay.registration.PSRegistrationModel;

import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The TV profile preferences' lists (TvProfileFragment): mapping profiles and registrations deleted by the user. */
@RunWith(RobolectricTestRunner.class)
public class ProfilePreferencesTest {

    private PreferenceManager fresh() throws Exception {
        java.lang.reflect.Field instance = PreferenceManager.class.getDeclaredField("managerInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        return PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private static MappingModel mapping(String descriptor, String profile) {
        return new MappingModel(descriptor, profile, new HashMap<>(), new HashMap<>(), new HashMap<>(), new HashMap<>());
    }

    // A profile kept for two controllers is listed once; deleting it drops both controllers' mappings, a profile
    // that no mapping has is refused.
    @Test
    public void aMappingProfileIsListedOnceAndDeletedForEveryController() throws Exception {
        PreferenceManager prefs = fresh();
        prefs.replaceGamepadMappingsForDescriptor(mapping("pad-1", "Racing"));
        prefs.replaceGamepadMappingsForDescriptor(mapping("pad-2", "Racing"));
        prefs.replaceGamepadMappingsForDescriptor(mapping("pad-3", "Shooter"));
        assertEquals(List.of("Racing", "Shooter"), prefs.getMappingProfileNames());
        assertTrue(prefs.deleteGamepadMappingProfile("Racing"));
        assertFalse(prefs.deleteGamepadMappingProfile("Racing"));
        assertTrue(prefs.getAllGamepadMappingsForDescriptor("pad-2").isEmpty());
        assertEquals(List.of("Shooter"), fresh().getMappingProfileNames());
    }

    // Only an index of a kept registration deletes; the others move up.
    @Test
    public void aRegistrationIsDeletedByItsIndexOnly() throws Exception {
        PreferenceManager prefs = fresh();
        prefs.replaceRemotePlayRegistrations(List.of(
                new PSRegistrationModel("Den", "PS5-1", "aa", "k", "r", "", 1L, true),
                new PSRegistrationModel("Loft", "PS4-2", "bb", "k", "r", "", 2L, false)));
        assertFalse(prefs.deleteRemotePlayProfile(2));
        assertFalse(prefs.deleteRemotePlayProfile(-1));
        assertTrue(prefs.deleteRemotePlayProfile(0));
        List<PSRegistrationModel> left = fresh().loadRemotePlayProfilePreferences();
        assertEquals(1, left.size());
        assertEquals("Loft", left.get(0).getNickname());
    }
}

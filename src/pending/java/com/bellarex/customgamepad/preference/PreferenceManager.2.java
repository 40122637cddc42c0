package com.bellarex.customgamepad.preference;

import com.google.gson.reflect.TypeToken;
import com.bellarex.customgamepad.model.GamepadComponentProfileModel;
import com.bellarex.customgamepad.model.GamepadProfileModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/*
 * The rest of PreferenceManager (A.2 convention): the gamepad profiles' load and save, which need the profile models
 * (com.bellarex.customgamepad.model, not in the build yet). They move into PreferenceManager once those compile.
 */
public class PreferenceManager {

    public GamepadProfileModel loadProfilePreferences(String profileName) {
        // A null name is turned into the empty-string key, so the lookup always has a non-null key
        // and the caller still gets a model back.
        if (profileName == null) {
            profileName = "";
        }

        // A local profile is stored under its own name as key, in the same preferences file as
        // every setting in this class. A missing entry reads as an empty string and ends in the
        // fallback model below.
        String json = preferences.getString(profileName, "");

        Type groupType = new TypeToken<List<GamepadComponentProfileModel>>() {
        }.getType();

        GamepadProfileModel model = null;
        try {
            model = gson.fromJson(json, GamepadProfileModel.class);
        } catch (Exception e) {
        }

        // fallback: the stored value may be a plain list of components
        List<GamepadComponentProfileModel> list = fromJsonToListOrNull(json, groupType);

        // Both parses run on every load. A stored object becomes the model directly. A stored bare
        // array makes the object parse fail, and the component list is wrapped instead. For
        // example, an entry holding a two-element array returns a model built from 0, 0, those two
        // components and false. When neither parse gives a result, the list is empty and the last
        // argument is true.
        return model != null ? model : new GamepadProfileModel(
                0,
                0,
                list != null ? list : new ArrayList<>(),
                list == null);
    }

    public GamepadProfileModel loadRemoteProfilePreferences(String profileName) {
        if (profileName == null) {
            profileName = "";
        }

        // Remote entries carry REMOTE_PROFILE_PREFIX. This keeps them apart from a local profile
        // of the same name, which uses the bare name as its key.
        String json = preferences.getString(REMOTE_PROFILE_PREFIX + profileName, "");

        Type groupType = new TypeToken<List<GamepadComponentProfileModel>>() {
        }.getType();

        GamepadProfileModel model = null;
        try {
            model = gson.fromJson(json, GamepadProfileModel.class);
        } catch (Exception e) {
        }

        // fallback: the stored value may be a plain list of components
        List<GamepadComponentProfileModel> list = fromJsonToListOrNull(json, groupType);

        // Same rule as the local load: a stored object wins, a bare array is wrapped with 0, 0 and
        // false, and anything else yields an empty list with true.
        return model != null ? model : new GamepadProfileModel(
                0,
                0,
                list != null ? list : new ArrayList<>(),
                list == null);
    }

    public void saveProfilePreferences(String profileName, GamepadProfileModel model) {
        SharedPreferences.Editor editor = preferences.edit();
        String json = gson.toJson(model);
        // This overwrites any earlier entry for the name. It does not add the name to
        // PROFILE_NAMES; that is done by createProfile.
        editor.putString(profileName, json);
        editor.apply();
    }

    public void saveRemoteProfilePreferences(String profileName, GamepadProfileModel model) {
        SharedPreferences.Editor editor = preferences.edit();
        String json = gson.toJson(model);
        // The prefix here must match the one in loadRemoteProfilePreferences and
        // deleteRemoteProfile.
        editor.putString(REMOTE_PROFILE_PREFIX + profileName, json);
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> fromJsonToListOrNull(String json, final Type type) {
        List<T> objects;
        try {
            // Any parse failure, including JSON whose shape does not fit type, is reported as null
            // rather than thrown. The cast is unchecked, so the element type is only as right as
            // the type passed in.
            objects = (List<T>) gson.fromJson(json, TypeToken.get(type));
        } catch (Exception e) {
            objects = null;
        }
        return objects;
    }

}

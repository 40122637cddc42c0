package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The shader dialog's import (the first commit's LauncherLambda(launcher, 1), a class not in the first commit; the
 * tree's LauncherLambda is the licence screen's): opens the document picker, any file type; the picked file comes back
 * to the screen's ShowToastAction 0.
 */
public final class ShaderImportLauncher implements Function0 {
    public final ManagedActivityResultLauncher launcher;

    public ShaderImportLauncher(ManagedActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    @Override
    public Object invoke() {
        this.launcher.launch(new String[] {"*/*"});
        return Unit.INSTANCE;
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.junit.Test;

/** The launcher's privacy acceptance (ConsoleSelectionLambda 0): both the accepted and the launched flags go on. */
public class ConsoleSelectionLambdaTest {
    @Test
    public void acceptingThePrivacyPolicySkipsTheSplashToTheMainScreen() {
        MutableState<Boolean> accepted = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<Boolean> launched = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        new ConsoleSelectionLambda(accepted, launched, 0).invoke();
        assertEquals(true, accepted.getValue());
        assertEquals(true, launched.getValue());
    }
}

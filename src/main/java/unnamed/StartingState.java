/*
 * Immutable launch-state value with a game name, an artwork URL and a step text. Equality compares
 * all three fields, and the hash folds them in order using the multiplier 31.
 */
package unnamed;

public final class StartingState implements GameLaunchState
{
    public final String gameName;
    public final String artworkUrl;
    public final String step;

    public StartingState(String gameName, String artworkUrl, String step)
    {
        // Forces a NullPointerException at construction when step is null.
        step.getClass();
        this.gameName = gameName;
        this.artworkUrl = artworkUrl;
        this.step = step;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this != other)
        {
            // gameName and artworkUrl are compared by calling equals on them, so they must be
            // non-null here; step uses a null-tolerant comparison.
            return other instanceof StartingState
                    && gameName.equals(((StartingState) other).gameName)
                    && artworkUrl.equals(((StartingState) other).artworkUrl)
                    && kotlin.jvm.internal.Intrinsics.areEqual(step, ((StartingState) other).step);
        }
        else
        {
            return true;
        }
    }

    @Override
    public final int hashCode()
    {
        // Seeds the hash with gameName's hash times 31; mixString then takes that seed, 31 and
        // artworkUrl, and step's hash is added last.
        int v0 = gameName.hashCode() * 31;
        return HashCodes.mixString(v0, 31, artworkUrl) + step.hashCode();
    }

    @Override
    public final String toString()
    {
        return TextAppends.finish(TextBuilders.start("Starting(gameName=", gameName, ", artworkUrl=", artworkUrl, ", step="), step, ")");
    }
}

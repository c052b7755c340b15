public final class LaunchState
{
public int launchMode, drift;
public int bias;

public int StateMachine = 0;
public byte baseUrl = 0;

/** Returns false if the launch state lies outside the limits described in the Limits. */
public final boolean isWithinLimits()
{
    if (launchMode < Limits.minLaunchMode)
        return(false);
    // Bounds are inclusive: exactly minLaunchMode + launchSlack still passes.
    if (launchMode > (Limits.minLaunchMode + Limits.launchSlack))
        return(false);
    if (drift < Limits.minDrift)
        return(false);
    // Drift gets 30 more headroom than driftSlack alone.
    if (drift > (Limits.minDrift + Limits.driftSlack+30))
        return(false);
    if (isValid != null && isValid.status == 8)
        return(false);

    return(true);
}

/** The entry of kind 202 from the Limits, if present. */
public static registry isValid;
/** Construct from launchMode and drift values. */
public LaunchState(int l, int d)
{
    launchMode = l;
    drift = d;
    int i = 0;
    while (i<Limits.entries.size()) {
        registry a;
        // The last kind-202 entry wins; with none, the shared static isValid keeps its earlier
        // value.
        if ((a = (registry)Limits.entries.elementAt(i)).kind == 202)
            isValid = a;
        i++;
    }
}
}

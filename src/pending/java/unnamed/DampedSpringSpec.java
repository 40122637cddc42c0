/*
 * Float spring spec. valueAt and velocityAt set spring.target and step the SpringState to whole
 * milliseconds. durationNanos estimates when the motion settles by solving the damped oscillator
 * in closed form and refining the answer with Newton's method. naturalFrequency holds
 * sqrt(stiffness), and mass divides the start displacement and velocity in durationNanos.
 */
package unnamed;

public final class DampedSpringSpec implements FloatFieldSource {
    public final float mass;
    public final SpringState spring;

    /**
     * Negative damping and non-positive stiffness go to AnimationChecks.fail; the damping 1 and
     * frequency sqrt(50) set first are then overwritten.
     */
    public DampedSpringSpec(float dampingRatio, float stiffness, float mass) {
        this.mass = mass;
        SpringState state = new SpringState();
        state.target = 1f;
        state.naturalFrequency = Math.sqrt(50d);
        state.dampingRatio = 1f;
        if(dampingRatio < 0f) {
            AnimationChecks.fail("Damping ratio must be non-negative");
        }
        state.dampingRatio = dampingRatio;
        if(stiffness <= 0f) {
            AnimationChecks.fail("Spring stiffness constant must be positive.");
        }
        state.naturalFrequency = Math.sqrt(((double)stiffness));
        this.spring = state;
    }

    @Override
    public final float velocityAt(long nanos, float fromValue, float toValue, float startVelocity) {
        // The time is cut to whole milliseconds, so 16,999,999 ns becomes 16 ms.
        long millis = nanos / 1000000L;
        this.spring.target = toValue;
        // advance packs two floats into one long; this method reads the low 32 bits, and valueAt
        // reads the high 32 bits.
        int lo = (int)(this.spring.advance(fromValue, startVelocity, millis) & 0xFFFFFFFFL);
        return Float.intBitsToFloat(lo);
    }

    // Estimates, in nanoseconds, how long the spring needs to settle.
    @Override
    public final long durationNanos(float fromValue, float toValue, float velocityEstimate) {
        SpringState spring = this.spring;
        double naturalFrequency = spring.naturalFrequency;
        // Despite its name, this is naturalFrequency squared, which is the constructor's
        // stiffness.
        float squaredNaturalPeriod = (float)(naturalFrequency * naturalFrequency);
        float dampingRatio = spring.dampingRatio;
        float mass = this.mass;
        // After this scaling, the code below finds when the scaled displacement stays within 1.
        float normalizedDisplacement = (fromValue - toValue) / mass;
        float initialVelocity = velocityEstimate / mass;
        long t;
        if(dampingRatio == 0f) {
            // An undamped spring never settles: 9223372036854 ms times 1,000,000 is just under
            // Long.MAX_VALUE in nanoseconds.
            t = 9223372036854L;
        }
        else {
            double stiffness = squaredNaturalPeriod;
            double damping = dampingRatio;
            double v0 = initialVelocity;
            double displacement = normalizedDisplacement;
            // These are the roots of r² + 2ζωr + ω² = 0, with ω² the stiffness and ζ the damping
            // ratio. disc is 4ω²(ζ² − 1), so for ζ < 1 both real parts are −ζω and eigImag is ω√(1
            // − ζ²).
            double damp = Math.sqrt(stiffness) * (damping * 2.0);
            double disc = damp * damp - stiffness * 4.0;
            double realSqrt = disc < 0.0 ? 0.0 : Math.sqrt(disc);
            double imagSqrt = disc < 0.0 ? Math.sqrt(Math.abs(disc)) : 0.0;
            double eigRealBase = -damp;
            double eigReal1 = (eigRealBase + realSqrt) * 0.5;
            double eigImag = imagSqrt * 0.5;
            double eigReal2 = (eigRealBase - realSqrt) * 0.5;
            if(displacement == 0.0 && v0 == 0.0) {
                t = 0L;
            }
            else {
                // A negative start is mirrored, with velocity flipped as well, so the solver only
                // handles a positive x0.
                if(displacement < 0.0) {
                    v0 = -v0;
                }
                double x0 = Math.abs(displacement);
                double sign = 1.0;
                double criticalSign = -1.0;
                double best = Double.MAX_VALUE;
                double bestT;
                if(damping > 1.0) {
                    double denom = eigReal1 - eigReal2;
                    // For overdamping, x(t) = coefDenomAligned·e^(eigReal1·t) +
                    // coefNum·e^(eigReal2·t), with coefficients that make x(0) = x0 and x'(0) =
                    // v0. Each guess is the time one term alone falls to 1, and the larger finite
                    // one wins.
                    double coefNum = (eigReal1 * x0 - v0) / denom;
                    double coefDenomAligned = x0 - coefNum;
                    bestT = Math.log(Math.abs(1.0 / coefDenomAligned)) / eigReal1;
                    double candidate2 = Math.log(Math.abs(1.0 / coefNum)) / eigReal2;
                    // The masked bits fall below 0x7FF0000000000000 only for finite doubles, so
                    // infinities and NaN from the logs are skipped.
                    if((Double.doubleToRawLongBits(bestT) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                        if((Double.doubleToRawLongBits(candidate2) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                            bestT = Math.max(bestT, candidate2);
                        }
                    }
                    else {
                        bestT = candidate2;
                    }
                    double numerator = coefDenomAligned * eigReal1;
                    // tPeak is where x'(t) = 0. If it lies after 0 and the curve stays above −1
                    // there, Newton solves x(t) = 1 (sign −1). Otherwise the guess moves to the
                    // inflection point, where x''(t) = 0, and Newton solves x(t) = −1.
                    double tPeak = Math.log(numerator / (-coefNum * eigReal2)) / (eigReal2 - eigReal1);
                    if(!Double.isNaN(tPeak) && !(tPeak <= 0.0)) {
                        if(tPeak > 0.0) {
                            double peakTerm = Math.exp(eigReal1 * tPeak) * coefDenomAligned;
                            if(-(Math.exp(tPeak * eigReal2) * coefNum + peakTerm) < 1.0) {
                                bestT = coefNum > 0.0 && coefDenomAligned < 0.0 ? 0.0 : bestT;
                                sign = -1.0;
                            }
                            else {
                                bestT = Math.log(-(coefNum * eigReal2 * eigReal2) / (numerator * eigReal1)) / denom;
                            }
                        }
                        else {
                            bestT = Math.log(-(coefNum * eigReal2 * eigReal2) / (numerator * eigReal1)) / denom;
                        }
                    }
                    else {
                        sign = -1.0;
                    }
                    double firstSlope = Math.exp(eigReal1 * bestT) * numerator;
                    double secondCoef = coefNum * eigReal2;
                    // Newton divides by x'(t), so the guess is kept when the slope is under
                    // 0.0001.
                    if(!(Math.abs(Math.exp(eigReal2 * bestT) * secondCoef + firstSlope) < 0.0001)) {
                        int iteration = 0;
                        // Stops after 100 steps or once a step moves the time by no more than
                        // 0.001 s.
                        while(best > 0.001 && iteration < 100) {
                            ++iteration;
                            double exponent1 = eigReal1 * bestT;
                            double firstTerm = Math.exp(exponent1) * coefDenomAligned;
                            double exponent2 = eigReal2 * bestT;
                            double value = Math.exp(exponent2) * coefNum + firstTerm + sign;
                            double derivative1 = Math.exp(exponent1) * numerator;
                            double newT = bestT - value / (Math.exp(exponent2) * secondCoef + derivative1);
                            best = Math.abs(bestT - newT);
                            bestT = newT;
                        }
                    }
                }
                else if(damping < 1.0) {
                    double scaled = (v0 - eigReal1 * x0) / eigImag;
                    // The underdamped motion stays inside A·e^(eigReal1·t), where A = sqrt(x0² +
                    // ((v0 − eigReal1·x0)/eigImag)²). For example, stiffness 100, damping 0.5,
                    // mass 1, from 10 to 0 at rest gives eigReal1 −5, eigImag ≈ 8.66 and A ≈
                    // 11.55, so t ≈ 0.489 s, which yields 489,000,000 ns.
                    bestT = Math.log(1.0 / Math.sqrt(scaled * scaled + x0 * x0)) / eigReal1;
                }
                else {
                    // For critical damping, x(t) = (x0 + offset·t)·e^(eigReal1·t).
                    double coefNum = eigReal1 * x0;
                    double offset = v0 - coefNum;
                    bestT = Math.log(Math.abs(1.0 / x0)) / eigReal1;
                    double logDen;
                    double logInv2 = logDen = Math.log(Math.abs(1.0 / offset));
                    // Six fixed-point steps of u = ln(1/|offset|) − ln(u/eigReal1) solve
                    // |offset|·t·e^(u) = 1 for u = eigReal1·t.
                    for(int iter = 0; iter < 6; iter++) {
                        logDen = logInv2 - Math.log(Math.abs(logDen / eigReal1));
                    }
                    double candidate2 = logDen / eigReal1;
                    if((Double.doubleToRawLongBits(bestT) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                        if((Double.doubleToRawLongBits(candidate2) & 0x7FFFFFFFFFFFFFFFL) < 0x7FF0000000000000L) {
                            bestT = Math.max(bestT, candidate2);
                        }
                    }
                    else {
                        bestT = candidate2;
                    }
                    // As in the overdamped case, a dip below −1 at tPeak moves the guess to the
                    // inflection point −2/eigReal1 − x0/offset and solves x(t) = −1 instead.
                    double tPeak = -(coefNum + offset) / (eigReal1 * offset);
                    double exponent = eigReal1 * tPeak;
                    double peakTerm = Math.exp(exponent) * x0;
                    double peakValue = Math.exp(exponent) * (offset * tPeak) + peakTerm;
                    if(!Double.isNaN(tPeak) && !(tPeak <= 0.0)) {
                        if(tPeak > 0.0 && -peakValue < 1.0) {
                            bestT = offset < 0.0 && x0 > 0.0 ? 0.0 : bestT;
                        }
                        else {
                            bestT = -(2.0 / eigReal1) - x0 / offset;
                            criticalSign = 1.0;
                        }
                    }
                    int iteration = 0;
                    while(best > 0.001 && iteration < 100) {
                        ++iteration;
                        double exponentT = eigReal1 * bestT;
                        double newT = bestT - (Math.exp(exponentT) * (offset * bestT + x0) + criticalSign) / (Math.exp(exponentT) * ((exponentT + 1.0) * offset + coefNum));
                        best = Math.abs(bestT - newT);
                        bestT = newT;
                    }
                }
                // Seconds are cut to whole milliseconds before the conversion to nanoseconds.
                t = (long)(bestT * 1000.0);
            }
        }
        return t * 1000000L;
    }

    @Override
    public final float endVelocity(float fromValue, float toValue, float startVelocity) {
        // The spring is taken to end at rest.
        return 0.0f;
    }

    @Override
    public final float valueAt(long nanos, float fromValue, float toValue, float startVelocity) {
        long millis = nanos / 1000000L;
        this.spring.target = toValue;
        int hi = (int)(this.spring.advance(fromValue, startVelocity, millis) >> 0x20);
        return Float.intBitsToFloat(hi);
    }
}

/*
 * Test applied to a job item, returning whether it matches.
 */
package unnamed;

public interface JobPredicate {
    boolean matches(JobItem job);
}

package unnamed;

public abstract class BaseTask implements Callback {
  
  /**
   * Subclasses supply the work performed by this task.
   */
  public abstract void execute();
}

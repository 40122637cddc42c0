/*
 * An abstract subclass of BaseSchema that adds no members of its own.
 */
package unnamed;

public abstract class AbstractBaseSchema extends BaseSchema {
}

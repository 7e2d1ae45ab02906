// Stands in for kotlin.NoWhenBranchMatchedException, which a `when` over an enum throws when no branch matches.
package errors;

public final class CoroutineFailure extends kotlin.NoWhenBranchMatchedException {
  public CoroutineFailure(Throwable cause) {
    super(null, cause);
  }
}

// Stand-in for the in-app billing helper's result. Written from the callers.
package billing;

public class BillingResult {
	public static final int OK = 0;

	private final int code;
	private final String message;

	public BillingResult(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public boolean isSuccess() {
		return code == OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "BillingResult: " + message + " (response: " + code + ")";
	}
}

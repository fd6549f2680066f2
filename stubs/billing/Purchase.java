// Stand-in for an in-app billing purchase. Written from the callers.
package billing;

public class Purchase {
	private final String sku;

	public Purchase(String sku) {
		this.sku = sku;
	}

	public String getSku() {
		return sku;
	}

	@Override
	public String toString() {
		return "Purchase(sku:" + sku + ")";
	}
}

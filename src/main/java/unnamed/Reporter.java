package unnamed;

public interface Reporter {

	void reportCode(String type, int code);
	void reportDetail(String type, String detail);
	void reportError(String error);
	void reportInfo(String info);
}

package objc;

import static com.apple.yellow.oracleeoadaptor.OracleAdaptor.*;

import com.apple.yellow.foundation.*;
import com.apple.yellow.oracleeoadaptor.OracleChannel;
import com.apple.yellow.oracleeoadaptor.OracleContext;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Map;

/** Stand-in for OracleAdaptor's Objective-C side; NLS_LANG is a system property here. */
public class OracleAdaptor {
	static final Map<String, Class<?>> internalTypes = Map.of("VARCHAR2", String.class, "CHAR", String.class, "LONG", String.class, "CLOB", String.class,
			"NUMBER", BigDecimal.class, "DATE", Timestamp.class, "RAW", byte[].class, "LONG RAW", byte[].class, "BLOB", byte[].class);
	final com.apple.yellow.oracleeoadaptor.OracleAdaptor adaptor;
	String name, nlsLang;
	boolean prepared;

	public OracleAdaptor(com.apple.yellow.oracleeoadaptor.OracleAdaptor adaptor) { this.adaptor = adaptor; }

	public void initWithName(String name) { this.name = name; }

	public String name() { return name; }

	public static NSDictionary externalToInternalTypeMap() {
		var map = new NSDictionary();
		internalTypes.forEach((type, c) -> map.put(type, c.getName()));
		return map;
	}

	public NSArray connectionKeys() { return new NSArray(ServerIdKey, HostMachineKey, UserNameKey, PasswordKey, ConnectionStringKey, NlsLangKey); }

	public String oracleConnectionString() {
		var d = adaptor.connectionDictionary();
		return d.get(ConnectionStringKey) != null ? (String) d.get(ConnectionStringKey) : d.get(UserNameKey) + "/" + d.get(PasswordKey) + "@" + d.get(ServerIdKey);
	}

	public Class<?> adaptorContextClass() { return OracleContext.class; }

	public Class<?> adaptorChannelClass() { return OracleChannel.class; }

	public Object createAdaptorContext() throws Exception {
		return adaptor.adaptorContextClass().getConstructor(com.apple.yellow.oracleeoadaptor.OracleAdaptor.class).newInstance(adaptor);
	}

	public void prepareEnvironmentForConnect() {
		var value = adaptor.connectionDictionary().get(NlsLangKey);
		if (value != null && !prepared) {
			nlsLang = System.setProperty(NlsLangKey, (String) value);
			prepared = true;
		}
	}

	public void resetEnvironmentAfterConnect() {
		if (prepared && nlsLang == null)
			System.clearProperty(NlsLangKey);
		else if (prepared)
			System.setProperty(NlsLangKey, nlsLang);
		prepared = false;
	}

	public void assertConnectionDictionaryIsValid() {
		var d = adaptor.connectionDictionary();
		for (String key : new String[] {UserNameKey, PasswordKey, d.get(ConnectionStringKey) == null ? ServerIdKey : UserNameKey})
			if (d.get(key) == null)
				throw new IllegalStateException("The connection dictionary has no " + key);
	}

	public void oracleContextWillConnect(OracleContext context) {
		adaptor.assertConnectionDictionaryIsValid();
		adaptor.prepareEnvironmentForConnect();
	}

	public void oracleContextDidDisconnect(OracleContext context) {}
}

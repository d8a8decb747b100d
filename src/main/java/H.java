/*
 * Wraps one HttpConnection. L(url) must succeed before the other calls, since they all use hc.
 * Then set the method and headers, read the status with o() and the first body line with j(), and
 * close with c().
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

//--- соединение HTTP для проверки обновлений
public class H
{
private HttpConnection hc;

//-1, если соединение открыто, 0, если нет
public int L(String url)
	{
	try {hc = (HttpConnection)Connector.open(url);}
	catch(Exception e) {return 0;}
	return -1;
	}

public void c(String method) throws IOException {hc.setRequestMethod(method);}

public void L(String key, String value) throws IOException {hc.setRequestProperty(key, value);}

//код ответа, 0 если ответа нет
public int o()
	{
	// An IOException becomes 0, a value no HTTP status uses.
	try {return hc.getResponseCode();}
	catch(IOException e) {return 0;}
	}

//тело ответа: одна строка
public String j() throws IOException
	{
	InputStream in = hc.openInputStream();
	String s = S.nl(in);
	in.close();
	return s;
	}

public void c() throws IOException {hc.close();}
}

/*
 * Runs a throwaway HTTP server on localhost:8765 serving /pw.txt with a chosen status and body,
 * lets the MIDlet check for updates and compares the text it shows. The cases are a newer build,
 * the same build, a 404, an answer it cannot parse, and no server at all.
 */
import static org.junit.Assert.*;

import java.net.InetSocketAddress;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

// The update check against a server on the port that /release's url names.
public class UpdateTest
{
	@BeforeClass
	public static void start() throws Exception
	{
		Phone.start();
	}

	// Serves one answer, confirms the check with fire and reads the result.
	static String check(int code, String body) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
		server.createContext("/pw.txt", ex -> {
			byte[] b = body.getBytes("US-ASCII");
			// -1 tells HttpServer that no body follows, so error answers are empty.
			ex.sendResponseHeaders(code, code == 200 ? b.length : -1);
			if (code == 200) ex.getResponseBody().write(b);
			ex.close();
		});
		server.start();
		try {
			return checkWithNoServer();
		} finally {
			// Stopped even on failure, so the next check can bind the port again.
			server.stop(0);
		}
	}

	static String checkWithNoServer() throws Exception
	{
		// Item 6 asks first, and fire confirms the check.
		Phone.menu(6);
		Phone.waitFor(() -> M.str.startsWith("Проверить наличие"));
		Phone.key(Phone.FIRE);
		return Phone.readText("Обнаружена", "Ваша версия", "Ошибка");
	}

	@Test
	public void newerBuildIsReported() throws Exception
	{
		// The body packs its fields with no separators. Build 101 is reported as new, while build
		// 100 in the next test counts as current.
		assertEquals("Обнаружена новая версия! ~~Дата: 20.12.2026   ~Сборка: 101 ~Версия: 2.2.0  ~Размер: 184320  байт ~~"
			+ "Для того чтобы скачать новую версию сходите на сайт: author2.example ", check(200, "20.12.2026  1012.2.0 184320"));
	}

	@Test
	public void sameBuildIsUpToDate() throws Exception
	{
		assertTrue(check(200, "01.12.2026  1002.1   99999").startsWith("Ваша версия программы является самой свежей"));
	}

	@Test
	public void errorAnswersAreExplained() throws Exception
	{
		assertEquals("Ошибка: 404  ~Файл не найден. ", check(404, ""));
		// A 200 answer whose text doesn't fit the layout is refused.
		assertEquals("Ошибка! ~~Неверный ответ сервера. ", check(200, "Not found"));
		// With no server the connection fails, and the operator message is shown.
		assertEquals("Ошибка: Нет отклика от мобильного оператора. Повторите попытку позже. ", checkWithNoServer());
	}
}

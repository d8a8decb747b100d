/*
 * Keeps strings as records in a MIDP RecordStore. Each string goes in as its default-encoding
 * bytes and comes back by decoding them the same way, addressed by the record id that L returns or
 * Lja predicts.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

//--- хранилище записей: записи - строки
public class RS
{
//открывает хранилище, создавая новое
public static RecordStore j(String name) throws RecordStoreException {return RecordStore.openRecordStore(name, true);}

//номер, который получит следующая запись
public static int Lja(RecordStore rs) throws RecordStoreException {return rs.getNextRecordID();}

/**
 * Record ids start at 1 in a new store, so the first string added gets id 1.
 */
public static int L(RecordStore rs, String s) throws RecordStoreException
	{
	byte[] b = s.getBytes();
	return rs.addRecord(b, 0, b.length);
	}

public static String j(RecordStore rs, int id) throws RecordStoreException {return new String(rs.getRecord(id));}

public static void L(RecordStore rs, String s, int id) throws RecordStoreException
	{
	byte[] b = s.getBytes();
	rs.setRecord(id, b, 0, b.length);
	}

public static void L(RecordStore rs) throws RecordStoreException {rs.closeRecordStore();}
}

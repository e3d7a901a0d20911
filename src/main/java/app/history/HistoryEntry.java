/*
 * Plain mutable row holder, read and written field by field. HistoryWriter binds each field except
 * uid to its column on insert, and CongratsSource.delete uses only uid.
 */
package app.history;

import java.util.ArrayList;

/**
 * One finished match: a row of the Room table Start. The list of found words is stored joined by
 * commas, and the four help flags as "true"/"false" joined by commas.
 */
public final class HistoryEntry {
    // uid: the primary key; 0 means the row is not stored yet (the database assigns the next one)
    public int uid;
    // assunto_escolhido
    public String subject;
    // data_partida: start of the match, epoch milliseconds
    public Long date;
    // idioma_traducao: code of the language the words were hunted in
    public String targetLanguage;
    // palavras_encontradas
    public ArrayList<String> foundWords;
    // duracao_segundos: the column holds milliseconds
    public Long elapsedMillis;
    // tentativas_erradas
    public int errorCount;
    // ajudas_usadas
    public boolean[] helpsUsed;

    /**
     * Leaves uid 0 and every object field null; HistoryWriter writes each null as SQL NULL.
     */
    public HistoryEntry() {
    }
}

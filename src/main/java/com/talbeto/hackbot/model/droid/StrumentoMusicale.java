/*
 * Builds one randomly generated musical-instrument clue from a birth year: a start year, a
 * first-concert date and an instrument name. The constructor fixes the start year and concert
 * date, then calls getValore and getDescrizione and stores their results in the inherited valore
 * and descrizione fields. getValore draws the instrument through generaStrumento and writes it to
 * the strumento field, which getDescrizione then reads. The constructor therefore must run
 * getValore before getDescrizione. The value list and the localized description are built from the
 * same shared fields, so the password words match the clue text at construction time.
 */
package com.talbeto.hackbot.model.droid;

import com.talbeto.hackbot.MainActivity;
import com.talbeto.hackbot.R;
import com.talbeto.hackbot.appSettings;

import java.util.ArrayList;
import java.util.Random;

import org.joda.time.DateTime;

/**
 * Extends Indizio and fills in the fixed type, id, image name and priority for this clue kind,
 * plus the two generated parts, the value list and the description.
 */
public class StrumentoMusicale extends Indizio {

    /**
     * Null until getValore runs, then holds the drawn name exactly as listed (mixed case, possibly
     * several words or non-ASCII letters). getDescrizione calls toUpperCase on it, so calling
     * getDescrizione first throws a NullPointerException.
     */
    public String strumento;
    /**
     * Kept only to compute the age shown in the description as annoInizio minus annoNascita.
     */
    int annoNascita;
    /**
     * Start year, always annoNascita plus the value drawn by Utility.getNumero(6, 10) in the
     * constructor; it feeds both the concert year and the description.
     */
    int annoInizio;
    /**
     * Set by the constructor loop before getValore or getDescrizione run, at midnight in the
     * default time zone, so both methods can read its fields without a null check.
     */
    DateTime dataPrimoConcerto;
    /**
     * Per-instance generator with default seeding, used only to pick the instrument; the year,
     * month and day come from Utility.getNumero instead.
     */
    Random ran = new Random();


    /**
     * Example: with annoNascita 1990 and a draw of 8, annoInizio is 1998 and the concert falls in
     * 2003. The two generated parts are computed once here and cached in the inherited fields.
     */
    public StrumentoMusicale(int annoNascita) {
        this.annoNascita = annoNascita;
        annoInizio = annoNascita + Utility.getNumero(6, 10);

        // Loop guard: stays true until one DateTime construction completes without an exception.
        boolean notOk = true;
        // Only the month (1-12) and day (1-31) are redrawn here; the year stays at annoInizio + 5.
        // Joda throws an IllegalArgumentException subtype for a field combination that does not
        // exist, such as 31 April. It also throws one when local midnight falls in a
        // daylight-saving gap of the default time zone.
        // The loop keeps drawing until a date can be built, with no limit on the number of
        // attempts.
        while (notOk) {
            try {
                dataPrimoConcerto = new DateTime(annoInizio + 5, Utility.getNumero(1, 13),
                        Utility.getNumero(1, 32), 0, 0, 0);
                // Reached only when the constructor above returned, so the loop exits with a valid
                // dataPrimoConcerto; an exception skips this assignment and keeps the loop going.
                notOk = false;
            } catch (IllegalArgumentException ex) {
                // data non valida: si riprova
            }
        }

        // Must come before getDescrizione because it sets strumento. Each later call to getValore
        // draws a new instrument and overwrites strumento, so a second call can make the field
        // differ from the one used in the cached valore.
        this.valore = getValore();
        // Uses the strumento just drawn and the culture setting read at this moment, so the stored
        // text does not follow later changes to that setting.
        this.descrizione = getDescrizione();
    }

    /**
     * Every instance reports false, whatever was drawn.
     */
    @Override
    public Boolean getPriorita() {
        return false;
    }

    /**
     * Returns the enum constant that marks this clue as the musical-instrument kind.
     */
    @Override
    public tipoIndizio getTipoIndizio() {
        return tipoIndizio.strumentoMusicale;
    }

    /**
     * Side effect: picks a fresh instrument on every call and stores it in strumento before
     * building the list, which makes the method non-idempotent.
     */
    @Override
    public ArrayList<String> getValore() {
        strumento = generaStrumento();

        // Order of the result: the instrument's words first, then the start year, the concert year
        // and the compact concert date. Nothing removes duplicates, so equal words stay repeated.
        ArrayList<String> password = new ArrayList<String>();
        // The drawn name is handed to Password.dividiFraseInParole and whatever pieces it returns
        // are appended in order, so a multi-word name can contribute more than one entry.
        password.addAll(Password.dividiFraseInParole(strumento));
        // Plain decimal text of the start year, for example "1998".
        password.add(String.valueOf(annoInizio));
        // Concert year alone, for example "2003", which is always annoInizio plus 5.
        password.add(String.valueOf(dataPrimoConcerto.getYear()));
        // Year, month and day joined with two-digit padding for month and day: 9 March 2003 gives
        // "2003" + "03" + "09" = "20030309". The year itself is not padded.
        password.add(String.valueOf(dataPrimoConcerto.getYear())
                + String.format("%02d", dataPrimoConcerto.getMonthOfYear())
                + String.format("%02d", dataPrimoConcerto.getDayOfMonth()));

        return password;
    }

    /**
     * Builds the localized description from a string resource by filling its placeholders. The
     * concert date's layout depends on the stored culture code.
     */
    @Override
    public String getDescrizione() {

        // Default month/day/year layout with padded fields, for example 9 March 2003 gives
        // "03/09/2003"; only the culture "en" keeps it unchanged.
        String dataConcerto = String.format("%02d", dataPrimoConcerto.getMonthOfYear())
                + "/" + String.format("%02d", dataPrimoConcerto.getDayOfMonth())
                + "/" + String.format("%04d", dataPrimoConcerto.getYear());
        // Read again on every call through appSettings.getset_stringa with the key "IDCultura".
        // The comparisons below use equals, so the code must match exactly, case included.
        String IDCultura = appSettings.getset_stringa(MainActivity.context, "IDCultura", "en", false, "");
        // Every culture other than en starts from day/month/year. The zh, ru, ja and ko branches
        // below overwrite the whole string, so only cultures not named here keep this form.
        if (!IDCultura.equals("en")) { //DATA INVERTITA rispetto alla inglese
            // Same padded fields in day/month/year order: 9 March 2003 becomes "09/03/2003".
            dataConcerto = String.format("%02d", dataPrimoConcerto.getDayOfMonth())
                    + "/" + String.format("%02d", dataPrimoConcerto.getMonthOfYear())
                    + "/" + String.format("%04d", dataPrimoConcerto.getYear());
        }
        // Chinese layout: year, month and day each followed by its character, with no separators:
        // 9 March 2003 gives "2003年03月09日".
        if (IDCultura.equals("zh")) { // Cinese Anno-Mese-Giorno
            dataConcerto = String.format("%04d", dataPrimoConcerto.getYear()) + "年"+
                    String.format("%02d", dataPrimoConcerto.getMonthOfYear())+"月"+
                    String.format("%02d", dataPrimoConcerto.getDayOfMonth())+"日";
        }
        // Russian puts the day before the month, with dots as separators: month 3, day 9 reads
        // 09.03 followed by the year.
        if (IDCultura.equals("ru")) { //DATA giorno.mese.anno
            dataConcerto = String.format("%02d", dataPrimoConcerto.getDayOfMonth())
                    + "." + String.format("%02d", dataPrimoConcerto.getMonthOfYear())
                    + "." + String.format("%04d", dataPrimoConcerto.getYear());
        }
        // Japanese output is built the same way as the Chinese one and yields the same string, for
        // example "2003年03月09日".
        if (IDCultura.equals("ja")) { // Giapponese Anno-Mese-Giorno
            dataConcerto = String.format("%04d", dataPrimoConcerto.getYear()) + "年"+
                    String.format("%02d", dataPrimoConcerto.getMonthOfYear())+"月"+
                    String.format("%02d", dataPrimoConcerto.getDayOfMonth())+"日";
        }
        // Korean layout adds a space after the year and month markers: 9 March 2003 gives "2003년
        // 03월 09일".
        if (IDCultura.equals("ko")) { // Coreano Anno-Mese-Giorno
            dataConcerto = String.format("%04d", dataPrimoConcerto.getYear()) + "년 "+
                    String.format("%02d", dataPrimoConcerto.getMonthOfYear())+"월 "+
                    String.format("%02d", dataPrimoConcerto.getDayOfMonth())+"일";
        }
        // Each replace works on the result of the previous one and swaps every literal occurrence.
        // ETA becomes the age at the start, for example 1998 - 1990 = "8". ANNO_INIZIO becomes the
        // start year, STRUMENTOMUSICALE the upper-cased name using the default locale, and
        // DATA_CONCERTO the date built above. Text inserted by a later replace is never scanned
        // for an earlier placeholder.
        return MainActivity.context.getString(R.string.carta_strumentomusicale_descrizione).replace("ETA", String.valueOf(annoInizio - annoNascita))
                .replace("ANNO_INIZIO", String.valueOf(annoInizio))
                .replace("STRUMENTOMUSICALE", strumento.toUpperCase())
                .replace("DATA_CONCERTO", dataConcerto);
    }


    /**
     * Rebuilds the full name list on each call and returns one entry chosen uniformly by position.
     * A name listed twice is therefore twice as likely as one listed once.
     */
    private String generaStrumento() {
        ArrayList<String> strumenti = new ArrayList<String>();
        // The list holds 805 entries. Adding or removing a name needs no other change, because the
        // draw below uses the list's current size.
        strumenti.add("accordina");
        strumenti.add("accordion");
        strumenti.add("algozey");
        strumenti.add("alphorn");
        strumenti.add("alto clarinet");
        strumenti.add("alto flute");
        strumenti.add("alto saxophone");
        strumenti.add("arghul");
        strumenti.add("bagpipe");
        strumenti.add("bandoneón");
        strumenti.add("bansuri");
        strumenti.add("baritone horn");
        strumenti.add("baritone saxophone");
        strumenti.add("baroque trumpet");
        strumenti.add("barrel organ");
        strumenti.add("bass clarinet");
        strumenti.add("bass flute");
        strumenti.add("bass harmonica");
        strumenti.add("bass oboe");
        strumenti.add("bass recorder");
        strumenti.add("bass saxophone");
        strumenti.add("bass trombone");
        strumenti.add("bass trumpet");
        strumenti.add("basset clarinet");
        strumenti.add("basset horn");
        strumenti.add("bassoon");
        strumenti.add("bawu");
        strumenti.add("bayan");
        strumenti.add("bazooka");
        strumenti.add("bellow-blown bagpipes");
        strumenti.add("birch lur");
        strumenti.add("boatswain's pipe");
        strumenti.add("bombarde");
        strumenti.add("brass");
        strumenti.add("bronze lur");
        strumenti.add("bugle");
        strumenti.add("buisine");
        strumenti.add("button accordion");
        strumenti.add("calliope");
        strumenti.add("Cembalet");
        strumenti.add("chalumeau");
        strumenti.add("chamber organ");
        strumenti.add("chromatic button accordion");
        strumenti.add("chromatic harmonica");
        strumenti.add("clarinet");
        strumenti.add("claviola");
        strumenti.add("concert flute");
        strumenti.add("concertina");
        strumenti.add("conch");
        strumenti.add("contrabass clarinet");
        strumenti.add("contrabass flute");
        strumenti.add("contrabass recorder");
        strumenti.add("contrabass saxophone");
        strumenti.add("contrabassoon");
        strumenti.add("cornamuse");
        strumenti.add("cornet");
        strumenti.add("cornett");
        strumenti.add("crumhorn");
        strumenti.add("daegeum");
        strumenti.add("descant recorder");
        strumenti.add("diatonic accordion");
        strumenti.add("didgeridoo");
        strumenti.add("đing buốt");
        strumenti.add("ding tac ta");
        strumenti.add("dizi");
        strumenti.add("double reed");
        strumenti.add("duck call");
        strumenti.add("duduk");
        strumenti.add("dulcian");
        strumenti.add("dulzaina");
        strumenti.add("E-flat clarinet");
        strumenti.add("end-blown flute");
        strumenti.add("English horn");
        strumenti.add("euphonium");
        strumenti.add("fife");
        strumenti.add("fipple flute");
        strumenti.add("flugelhorn");
        strumenti.add("flumpet");
        strumenti.add("flute");
        strumenti.add("flûte d'amour");
        strumenti.add("fourth flute");
        strumenti.add("free reed");
        strumenti.add("French horn");
        strumenti.add("fujara");
        strumenti.add("garklein recorder");
        strumenti.add("gralla");
        strumenti.add("great bass recorder");
        strumenti.add("guan");
        strumenti.add("härjedalspipa");
        strumenti.add("harmonica");
        strumenti.add("harmonium");
        strumenti.add("heckelphone");
        strumenti.add("helicon");
        strumenti.add("hichiriki");
        strumenti.add("hmông flute");
        strumenti.add("horn");
        strumenti.add("hotchiku");
        strumenti.add("hulusi");
        strumenti.add("Indian bamboo flutes");
        strumenti.add("jug");
        strumenti.add("k'lông pút");
        strumenti.add("kaval");
        strumenti.add("kèn bầu");
        strumenti.add("kèn lá");
        strumenti.add("keyed brass instruments");
        strumenti.add("khèn Mèo");
        strumenti.add("khene");
        strumenti.add("khlui");
        strumenti.add("ki pah");
        strumenti.add("kōauau");
        strumenti.add("kortholt");
        strumenti.add("launeddas");
        strumenti.add("limbe");
        strumenti.add("low whistle");
        strumenti.add("mellophone");
        strumenti.add("melodica");
        strumenti.add("mouth organ");
        strumenti.add("musette de cour");
        strumenti.add("nabal");
        strumenti.add("nadaswaram");
        strumenti.add("nagak");
        strumenti.add("nai");
        strumenti.add("natural brass instruments");
        strumenti.add("natural horn");
        strumenti.add("ney");
        strumenti.add("nguru");
        strumenti.add("nohkan");
        strumenti.add("Northumbrian pipes");
        strumenti.add("nose flute");
        strumenti.add("nose whistle");
        strumenti.add("oboe");
        strumenti.add("oboe d'amore");
        strumenti.add("oboe da caccia");
        strumenti.add("ocarina");
        strumenti.add("ophicleide");
        strumenti.add("organ");
        strumenti.add("pan flute");
        strumenti.add("pang gu ly hu hmông");
        strumenti.add("pi");
        strumenti.add("pi nai");
        strumenti.add("pí thiu");
        strumenti.add("piano accordion");
        strumenti.add("piccolo");
        strumenti.add("piccolo oboe");
        strumenti.add("piccolo trumpet");
        strumenti.add("pipe organ");
        strumenti.add("piri");
        strumenti.add("pocket trumpet");
        strumenti.add("pōrutu");
        strumenti.add("post horn");
        strumenti.add("practice chanter");
        strumenti.add("pūkaea");
        strumenti.add("pūmotomoto");
        strumenti.add("pūtātara");
        strumenti.add("pūtōrino");
        strumenti.add("quena");
        strumenti.add("rauschpfeife");
        strumenti.add("recorder");
        strumenti.add("reed organ");
        strumenti.add("reeds");
        strumenti.add("rehu");
        strumenti.add("rondador");
        strumenti.add("ryuteki");
        strumenti.add("sackbut");
        strumenti.add("saduk");
        strumenti.add("samba whistle");
        strumenti.add("sáo meò");
        strumenti.add("saó ôi flute");
        strumenti.add("sáo trúc");
        strumenti.add("sarrusophone");
        strumenti.add("saxophone");
        strumenti.add("Schwyzerörgeli");
        strumenti.add("Scottish smallpipes");
        strumenti.add("serpent");
        strumenti.add("shakuhachi");
        strumenti.add("shawm");
        strumenti.add("shehnai");
        strumenti.add("sheng");
        strumenti.add("shinobue");
        strumenti.add("sho");
        strumenti.add("shofar");
        strumenti.add("shruti box");
        strumenti.add("siku");
        strumenti.add("single reed");
        strumenti.add("slide brass instruments");
        strumenti.add("slide whistle");
        strumenti.add("sopilka");
        strumenti.add("sopranino recorder");
        strumenti.add("sopranino saxophone");
        strumenti.add("soprano clarinet");
        strumenti.add("soprano flute");
        strumenti.add("soprano saxophone");
        strumenti.add("sousaphone");
        strumenti.add("spilåpipa");
        strumenti.add("subcontrabass recorder");
        strumenti.add("suling");
        strumenti.add("suona");
        strumenti.add("Swedish bagpipes");
        strumenti.add("syrinx");
        strumenti.add("taepyeongso");
        strumenti.add("taragot");
        strumenti.add("tenor horn");
        strumenti.add("tenor recorder");
        strumenti.add("tenor saxophone");
        strumenti.add("tenor trombone");
        strumenti.add("theatre organ");
        strumenti.add("three-hole pipe");
        strumenti.add("tiêu");
        strumenti.add("tin whistle");
        strumenti.add("tràm plè");
        strumenti.add("trắng jâu");
        strumenti.add("trắng lu");
        strumenti.add("transverse flute");
        strumenti.add("treble flute");
        strumenti.add("treble recorder");
        strumenti.add("trombone");
        strumenti.add("tromboon");
        strumenti.add("trumpet");
        strumenti.add("tuba");
        strumenti.add("tubax");
        strumenti.add("uilleann pipes");
        strumenti.add("valve trombone");
        strumenti.add("valved brass instruments");
        strumenti.add("venu");
        strumenti.add("vessel flute");
        strumenti.add("Vienna horn");
        strumenti.add("Wagner tuba");
        strumenti.add("whistle");
        strumenti.add("willow flute");
        strumenti.add("wind instruments");
        strumenti.add("woodwind");
        strumenti.add("wot");
        strumenti.add("Xaphoon");
        strumenti.add("xiao");
        strumenti.add("xun");
        strumenti.add("żaqq");
        strumenti.add("zhaleika");
        strumenti.add("zurna");
        // A new alphabetical run starts here. Grouping and order have no effect on the odds; only
        // how often a name appears matters.
        strumenti.add("12 String guitar");
        strumenti.add("17-String koto");
        strumenti.add("acoustic bass guitar");
        strumenti.add("acoustic fretless guitar");
        strumenti.add("acoustic guitar");
        strumenti.add("aeolian harp");
        strumenti.add("ajaeng");
        strumenti.add("alto violin");
        strumenti.add("Appalachian dulcimer");
        strumenti.add("archlute");
        strumenti.add("archtop guitar");
        strumenti.add("autoharp");
        strumenti.add("baglama");
        strumenti.add("bajo sexto");
        strumenti.add("balalaika");
        strumenti.add("Baltic psalteries");
        strumenti.add("bandora");
        // "bandura" is added here and again on the next line, so it has two slots in the draw.
        strumenti.add("bandura");
        strumenti.add("bandura");
        strumenti.add("bandurria");
        strumenti.add("banhu");
        strumenti.add("banjitar");
        strumenti.add("banjo");
        strumenti.add("barbat");
        strumenti.add("baritone guitar");
        strumenti.add("baryton");
        strumenti.add("bass guitar");
        strumenti.add("berimbau");
        strumenti.add("biwa");
        strumenti.add("bolon");
        strumenti.add("bouzouki");
        strumenti.add("bowed piano");
        strumenti.add("bowed psaltery");
        strumenti.add("bowed String instruments");
        strumenti.add("bulbul tarang");
        strumenti.add("buzuq");
        strumenti.add("cavaquinho");
        strumenti.add("cello");
        strumenti.add("chakhe");
        strumenti.add("chanzy");
        strumenti.add("Chapman stick");
        strumenti.add("charango");
        strumenti.add("chikuzen biwa");
        strumenti.add("chitra veena");
        strumenti.add("citole");
        strumenti.add("cittern");
        strumenti.add("cizhonghu");
        strumenti.add("classical guitar");
        strumenti.add("classical kemençe");
        strumenti.add("clavichord");
        strumenti.add("Clavinet");
        strumenti.add("cò ke");
        strumenti.add("concert harp");
        strumenti.add("craviola");
        strumenti.add("Cretan lyra");
        strumenti.add("crwth");
        strumenti.add("cuatro");
        strumenti.add("cümbüş");
        strumenti.add("cymbalum");
        strumenti.add("đàn bầu");
        strumenti.add("đàn nguyệt");
        strumenti.add("đàn nhị");
        strumenti.add("đàn tam");
        strumenti.add("đàn tam thập lục");
        strumenti.add("đàn tranh");
        strumenti.add("đàn tứ");
        strumenti.add("đàn tứ dây");
        strumenti.add("đàn tỳ bà");
        strumenti.add("daruan");
        strumenti.add("diddley bow");
        strumenti.add("dilruba");
        strumenti.add("diyingehu");
        strumenti.add("dobro");
        strumenti.add("dolceola");
        strumenti.add("dombra");
        strumenti.add("domra");
        strumenti.add("donso ngɔni");
        strumenti.add("doshpuluur");
        strumenti.add("double bass");
        strumenti.add("dramyin");
        strumenti.add("dulce melos");
        strumenti.add("dutar");
        strumenti.add("duxianqin");
        strumenti.add("ektara");
        strumenti.add("electric bass guitar");
        strumenti.add("electric cello");
        strumenti.add("electric fretless guitar");
        strumenti.add("electric grand piano");
        strumenti.add("electric guitar");
        strumenti.add("electric harp");
        strumenti.add("electric lap steel guitar");
        strumenti.add("electric sitar");
        strumenti.add("electric upright bass");
        strumenti.add("electric viola");
        strumenti.add("electric violin");
        strumenti.add("erhu");
        strumenti.add("esraj");
        strumenti.add("fiddle");
        strumenti.add("five-String banjo");
        strumenti.add("folk harp");
        strumenti.add("fortepiano");
        strumenti.add("four-String banjo");
        strumenti.add("fretless bass");
        strumenti.add("gadulka");
        strumenti.add("gaohu");
        strumenti.add("gayageum");
        strumenti.add("gehu");
        strumenti.add("geomungo");
        strumenti.add("German harp");
        strumenti.add("ģīga");
        strumenti.add("gittern");
        strumenti.add("grand piano");
        strumenti.add("Greek baglama");
        strumenti.add("gudok");
        strumenti.add("guitalele");
        strumenti.add("guitar");
        strumenti.add("guitarrón chileno");
        strumenti.add("guitarrón mexicano");
        strumenti.add("guitars");
        strumenti.add("gumbri");
        strumenti.add("guqin");
        strumenti.add("gusli");
        strumenti.add("gut guitar");
        strumenti.add("guzheng");
        strumenti.add("haegeum");
        strumenti.add("hammered dulcimer");
        strumenti.add("hardingfele");
        strumenti.add("harp");
        strumenti.add("harp guitar");
        strumenti.add("harpsichord");
        strumenti.add("Hawaiian guitar");
        strumenti.add("heike biwa");
        strumenti.add("huqin");
        strumenti.add("hurdy gurdy");
        strumenti.add("igil");
        strumenti.add("Irish bouzouki");
        strumenti.add("Irish harp");
        strumenti.add("jing'erhu");
        strumenti.add("jinghu");
        strumenti.add("jouhikko");
        strumenti.add("kamalen ngɔni");
        strumenti.add("kamancheh");
        strumenti.add("kanklės");
        strumenti.add("kantele");
        strumenti.add("kanun");
        strumenti.add("kemençe of the Black Sea");
        strumenti.add("kemenche");
        strumenti.add("khim");
        strumenti.add("kinnor");
        strumenti.add("kithara");
        strumenti.add("kokyu");
        strumenti.add("komuz");
        strumenti.add("kora");
        strumenti.add("koto");
        strumenti.add("krar");
        strumenti.add("langeleik");
        strumenti.add("laouto");
        strumenti.add("lap steel guitar");
        strumenti.add("laúd");
        strumenti.add("lautenwerck");
        strumenti.add("lavta");
        strumenti.add("lirone");
        strumenti.add("liuqin");
        strumenti.add("lute");
        strumenti.add("luthéal");
        strumenti.add("lyre");
        strumenti.add("mandocello");
        strumenti.add("mandola");
        strumenti.add("mandolin");
        strumenti.add("mandolute");
        strumenti.add("marxophone");
        strumenti.add("Mexican vihuela");
        strumenti.add("minipiano");
        strumenti.add("morin khuur");
        strumenti.add("musical bow");
        strumenti.add("ngɔni");
        strumenti.add("nyatiti");
        strumenti.add("nyckelharpa");
        strumenti.add("nylon guitar");
        strumenti.add("octave mandolin");
        strumenti.add("oktawka");
        strumenti.add("orpharion");
        strumenti.add("oud");
        strumenti.add("Paraguayan harp");
        strumenti.add("pedal piano");
        strumenti.add("pedal steel guitar");
        strumenti.add("piano");
        strumenti.add("piano spinet");
        strumenti.add("pipa");
        strumenti.add("plucked String instruments");
        strumenti.add("Portuguese guitar");
        strumenti.add("prepared piano");
        strumenti.add("psaltery");
        strumenti.add("ravanahatha");
        strumenti.add("rebab");
        strumenti.add("rebec");
        strumenti.add("resonator guitar");
        strumenti.add("Rhodes piano");
        strumenti.add("ruan");
        strumenti.add("rudra veena");
        strumenti.add("sanshin");
        strumenti.add("santoor");
        strumenti.add("santur");
        strumenti.add("sanxian");
        strumenti.add("sarangi");
        strumenti.add("Saraswati veena");
        strumenti.add("šargija");
        strumenti.add("sarod");
        strumenti.add("satsuma biwa");
        strumenti.add("saw duang");
        strumenti.add("saw sam sai");
        strumenti.add("saw u");
        strumenti.add("saz");
        strumenti.add("setar");
        strumenti.add("shamisen");
        strumenti.add("shichepshin");
        strumenti.add("shudraga");
        strumenti.add("sitar");
        strumenti.add("slide guitar");
        strumenti.add("soprano violin");
        strumenti.add("Spanish acoustic guitar");
        strumenti.add("spinet");
        strumenti.add("spinettone");
        strumenti.add("steel guitar");
        strumenti.add("steel-String guitar");
        strumenti.add("Strings");
        strumenti.add("Stroh violin");
        strumenti.add("struck String instruments");
        strumenti.add("suka");
        strumenti.add("sursingar");
        strumenti.add("swarmandal");
        strumenti.add("table steel guitar");
        strumenti.add("tack piano");
        strumenti.add("taishogoto");
        strumenti.add("talharpa");
        strumenti.add("tambura");
        strumenti.add("tamburitza");
        strumenti.add("tanbur");
        strumenti.add("tangent piano");
        // "tar" appears here and again later in the list, so it also has two slots.
        strumenti.add("tar");
        strumenti.add("tenor banjo");
        strumenti.add("tenor guitar");
        strumenti.add("tenor violin");
        strumenti.add("theorbo");
        strumenti.add("tiple");
        strumenti.add("tololoche");
        strumenti.add("tonkori");
        strumenti.add("topshuur");
        strumenti.add("toy piano");
        strumenti.add("treble violin");
        strumenti.add("tres");
        strumenti.add("tromba marina");
        strumenti.add("tumbi");
        strumenti.add("Turkish baglama");
        strumenti.add("tzoura");
        strumenti.add("ukeke");
        strumenti.add("ukulele");
        strumenti.add("upright piano");
        strumenti.add("útőgardon");
        strumenti.add("valiha");
        strumenti.add("vichitra veena");
        strumenti.add("vielle");
        strumenti.add("Vietnamese guitar");
        strumenti.add("vihuela");
        strumenti.add("viola");
        strumenti.add("viola caipira");
        strumenti.add("viola d'amore");
        strumenti.add("viola da gamba");
        strumenti.add("viola organista");
        strumenti.add("violin");
        strumenti.add("violino piccolo");
        strumenti.add("violins");
        strumenti.add("violoncello piccolo");
        strumenti.add("violone");
        strumenti.add("violotta");
        strumenti.add("virginal");
        strumenti.add("Warr guitar");
        strumenti.add("washtub bass");
        strumenti.add("wire-strung harp");
        strumenti.add("xalam");
        strumenti.add("yangqin");
        strumenti.add("yatga");
        strumenti.add("yaylı tanbur");
        strumenti.add("yehu");
        strumenti.add("yueqin");
        strumenti.add("zhonghu");
        strumenti.add("zhongruan");
        strumenti.add("zither");
        // Another alphabetical run begins; as before, position only changes the index, not the
        // chance of being picked.
        strumenti.add("afoxé");
        strumenti.add("afuche");
        strumenti.add("agogô");
        strumenti.add("akete");
        strumenti.add("alfaia");
        strumenti.add("amadinda");
        strumenti.add("aman khuur");
        strumenti.add("ankle rattlers");
        strumenti.add("anvil");
        strumenti.add("ashiko");
        strumenti.add("atabaque");
        strumenti.add("atarigane");
        strumenti.add("balafon");
        strumenti.add("bamboo angklung");
        strumenti.add("bangu");
        strumenti.add("barrel drum");
        strumenti.add("bass drum");
        strumenti.add("Batá drum");
        strumenti.add("bell tree");
        strumenti.add("bells");
        strumenti.add("bendir");
        strumenti.add("bicycle bell");
        strumenti.add("bin-sasara");
        strumenti.add("bodhrán");
        strumenti.add("body percussion");
        strumenti.add("bones");
        strumenti.add("bongos");
        strumenti.add("brushes");
        strumenti.add("buk");
        strumenti.add("cajón");
        strumenti.add("calabash");
        strumenti.add("carillon");
        strumenti.add("castanets");
        strumenti.add("caxixi");
        strumenti.add("celesta");
        strumenti.add("çevgen");
        strumenti.add("chacha");
        strumenti.add("chande");
        strumenti.add("chap");
        strumenti.add("chau gong");
        strumenti.add("chime bar");
        strumenti.add("ching");
        strumenti.add("claves");
        strumenti.add("congas");
        strumenti.add("cowbell");
        strumenti.add("cristal Baschet");
        strumenti.add("crotales");
        strumenti.add("cuíca");
        strumenti.add("cylindrical drum");
        strumenti.add("cymbals");
        strumenti.add("daf");
        strumenti.add("daire");
        strumenti.add("daluo");
        strumenti.add("darbuka");
        strumenti.add("davul");
        strumenti.add("dhol");
        strumenti.add("dholak");
        strumenti.add("djembe");
        strumenti.add("dohol");
        strumenti.add("doyra");
        strumenti.add("drums");
        strumenti.add("drumset");
        strumenti.add("dunun");
        strumenti.add("electronic drum set");
        strumenti.add("finger cymbals");
        strumenti.add("finger snaps");
        strumenti.add("frame drum");
        strumenti.add("friction drum");
        strumenti.add("friction idiophone");
        strumenti.add("frottoir");
        strumenti.add("gankogui");
        strumenti.add("ganzá");
        strumenti.add("garifuna drum");
        strumenti.add("ghatam");
        strumenti.add("glass harp");
        strumenti.add("glockenspiel");
        strumenti.add("goblet drum");
        strumenti.add("gong");
        strumenti.add("gong bass drum");
        strumenti.add("gongs");
        strumenti.add("gramorimba");
        strumenti.add("güiro");
        strumenti.add("handbells");
        strumenti.add("handclaps");
        strumenti.add("hang");
        strumenti.add("hi-hat");
        strumenti.add("hourglass drum");
        strumenti.add("idiophone");
        strumenti.add("janggu");
        strumenti.add("jew's harp");
        strumenti.add("jing");
        strumenti.add("kanjira");
        strumenti.add("kartal");
        strumenti.add("khong wong");
        strumenti.add("khong wong lek");
        strumenti.add("khong wong yai");
        strumenti.add("khulsan khuur");
        strumenti.add("kkwaenggwari");
        strumenti.add("klong khaek");
        strumenti.add("klong song na");
        strumenti.add("klong that");
        strumenti.add("klong yao");
        strumenti.add("kös");
        strumenti.add("kotsuzumi");
        strumenti.add("krakebs");
        strumenti.add("kudüm");
        strumenti.add("lamellophone");
        strumenti.add("lithophone");
        strumenti.add("madal");
        strumenti.add("maddale");
        strumenti.add("maracas");
        strumenti.add("marimba");
        strumenti.add("marímbula");
        strumenti.add("mark tree");
        strumenti.add("mbira");
        strumenti.add("mendoza");
        strumenti.add("metal angklung");
        strumenti.add("metallophone");
        strumenti.add("morsing");
        strumenti.add("mridangam");
        strumenti.add("mukkuri");
        strumenti.add("nagadou-daiko");
        strumenti.add("não bạt");
        strumenti.add("naobo");
        strumenti.add("ocean drum");
        strumenti.add("ōtsuzumi");
        strumenti.add("pahū pounamu");
        strumenti.add("pakhavaj");
        strumenti.add("pātē");
        strumenti.add("percussion");
        strumenti.add("phách");
        strumenti.add("pkhachich");
        strumenti.add("primero");
        strumenti.add("qilaut");
        strumenti.add("quijada");
        strumenti.add("quinto");
        strumenti.add("rainstick");
        strumenti.add("ranat ek");
        strumenti.add("ranat kaeo");
        strumenti.add("ranat thum");
        strumenti.add("ratchet");
        strumenti.add("rattle");
        strumenti.add("reco-reco");
        strumenti.add("repinique");
        strumenti.add("rhythm sticks");
        strumenti.add("riq");
        strumenti.add("rototom");
        strumenti.add("sabar");
        strumenti.add("sapek clappers");
        strumenti.add("saron");
        strumenti.add("segunda");
        strumenti.add("sênh tiền");
        strumenti.add("shakers");
        strumenti.add("shekere");
        strumenti.add("shime-daiko");
        strumenti.add("singing bowl");
        strumenti.add("sistrum");
        strumenti.add("slit drum");
        strumenti.add("snare drum");
        strumenti.add("song loan");
        strumenti.add("spoons");
        strumenti.add("steelpan");
        strumenti.add("struck idiophone");
        strumenti.add("surdo");
        strumenti.add("t'rưng");
        strumenti.add("tabla");
        strumenti.add("tabor");
        strumenti.add("taiko");
        strumenti.add("talking drum");
        strumenti.add("tamborim");
        strumenti.add("tambourine");
        strumenti.add("tanbou ka");
        strumenti.add("tap dancing");
        strumenti.add("taphon");
        // Second occurrence of "tar"; both slots yield the same string.
        strumenti.add("tar");
        strumenti.add("tef");
        strumenti.add("temple blocks");
        strumenti.add("temür khuur");
        strumenti.add("thavil");
        strumenti.add("ti bwa");
        strumenti.add("Tibetan water drum");
        strumenti.add("timbales");
        strumenti.add("timpani");
        strumenti.add("tinya");
        strumenti.add("tom-tom");
        strumenti.add("triangle");
        strumenti.add("trống bông");
        strumenti.add("tubular bells");
        strumenti.add("tuned percussion");
        strumenti.add("txalaparta");
        strumenti.add("typewriter");
        strumenti.add("udu");
        strumenti.add("vessel drum");
        strumenti.add("vibraphone");
        strumenti.add("vibraslap");
        strumenti.add("washboard");
        strumenti.add("waterphone");
        strumenti.add("whip");
        strumenti.add("wind chime");
        strumenti.add("wood block");
        strumenti.add("wooden fish");
        strumenti.add("Wurlitzer electric piano");
        strumenti.add("xiaoluo");
        strumenti.add("xylophone");
        strumenti.add("xylorimba");
        strumenti.add("yonggo");
        strumenti.add("zabumba");
        strumenti.add("żafżafa");
        strumenti.add("zarb");
        strumenti.add("zill");
        // A further run begins here. Names with capitals, such as "Minimoog", are returned as
        // written and upper-cased only for the description.
        strumenti.add("analog synthesizer");
        strumenti.add("bass pedals");
        strumenti.add("bass synthesizer");
        strumenti.add("chamberlin");
        strumenti.add("clavioline");
        strumenti.add("continuum");
        strumenti.add("Denis d'or");
        strumenti.add("disk drive");
        strumenti.add("drum machine");
        strumenti.add("Dubreq Stylophone");
        strumenti.add("ebow");
        strumenti.add("electronic instruments");
        strumenti.add("electronic organ");
        strumenti.add("electronic wind instrument");
        strumenti.add("EWI");
        strumenti.add("farfisa");
        strumenti.add("floppy disk drive");
        strumenti.add("guitar synthesizer");
        strumenti.add("Guitaret");
        strumenti.add("Hammond organ");
        strumenti.add("hard disk drive");
        strumenti.add("keyboard");
        strumenti.add("keyboard bass");
        strumenti.add("keytar");
        strumenti.add("laser harp");
        strumenti.add("Lyricon");
        strumenti.add("marimba lumina");
        strumenti.add("mellotron");
        strumenti.add("Minimoog");
        strumenti.add("Moog");
        strumenti.add("omnichord");
        strumenti.add("ondes Martenot");
        strumenti.add("ondioline");
        strumenti.add("Pianet");
        strumenti.add("Reactable");
        strumenti.add("sampler");
        strumenti.add("synclavier");
        strumenti.add("synthesizer");
        strumenti.add("telharmonium");
        strumenti.add("theremin");
        strumenti.add("trautonium");
        strumenti.add("tubon");
        strumenti.add("vocoder");
        strumenti.add("voice synthesizer");
        strumenti.add("wavedrum");
        // Last run of names; it ends the list and so fixes the total size used by the draw.
        strumenti.add("bass");
        strumenti.add("bullroarer");
        strumenti.add("chainsaw");
        strumenti.add("chimes");
        strumenti.add("effects");
        strumenti.add("electric piano");
        strumenti.add("gamelan");
        strumenti.add("gizmo");
        strumenti.add("glass harmonica");
        strumenti.add("hardart");
        strumenti.add("kazoo");
        strumenti.add("lasso d'amore");
        strumenti.add("mirliton");
        strumenti.add("musical box");
        strumenti.add("musical saw");
        strumenti.add("poi awhiowhio");
        strumenti.add("pūrerehua");
        strumenti.add("suikinkutsu");
        strumenti.add("talkbox");
        strumenti.add("taonga pūoro");
        strumenti.add("tape");
        strumenti.add("turntable");
        strumenti.add("vacuum cleaner");
        strumenti.add("żummara");

        // nextInt(size) returns an index from 0 to size - 1, here 0 to 804, so the list must not
        // be empty or nextInt throws an IllegalArgumentException.
        return strumenti.get(ran.nextInt(strumenti.size()));
    }

    /**
     * Same fixed name for every instance, independent of the drawn instrument.
     */
    @Override
    public String getImmagine() {
        return "carta_strumentomusicale";
    }

    /**
     * Fixed identifier shared by all instances of this clue kind, not tied to the generated data.
     */
    @Override
    public String getId() {
        return "strumentomusicale";
    }
}

/*
 * Builds a random personal-record clue (first name, surname, sex, birth date and birthplace) once,
 * in the constructor, and exposes it in two forms. getValore draws all the random fields and
 * returns a fixed-size list of strings derived from them: name variants, two-digit date pieces and
 * repeated birthplace entries. getDescrizione reads the same fields and fills a card text
 * resource, formatting the date for the stored culture code and upper-casing names and places.
 * Both methods share the instance fields, so getValore must run first, and the constructor calls
 * them in that order. Birthplaces come from a fixed city and nation table that getElencoDati
 * rebuilds on every draw.
 */
package com.talbeto.hackbot.model.droid;

import com.talbeto.hackbot.MainActivity;
import com.talbeto.hackbot.R;
import com.talbeto.hackbot.appSettings;

import java.util.ArrayList;
import java.util.Random;

import org.joda.time.DateTime;

/**
 * Indizio subclass whose identity (type constant, id and image key) is the same for every
 * instance, while its value list and description differ per instance because they come from random
 * draws made during construction.
 */
public class Anagrafica extends Indizio {
    /**
     * Shared generator for the day, month and birthplace draws. It uses the no-argument Random
     * constructor, so records differ from run to run. Being public and not final, it can be
     * replaced before a later getValore call to change the sequence used for those draws.
     */
    public Random ran = new Random();
    /**
     * Birth date parts as plain ints: giorno runs 1 to 30, mese 1 to 12, and anno comes from
     * Utility.getNumero with bounds 1930 and 2000. The birthplace city and nation are copied from
     * one table row, so they always belong to the same entry.
     */
    int anno,mese,giorno; String luogoNascita, nazioneNascita;
    /**
     * Boxed flag set inside getValore from generaSesso, just before the first name is generated.
     * It is non-null once the constructor has finished, because the constructor runs getValore.
     */
    public Boolean sessoMaschile;
    /**
     * Both are produced by generatoreNomeCognome inside getValore. Each must hold at least one
     * character, because getValore takes their first letter and getDescrizione upper-cases them.
     */
    public String cognome,nome;
    /**
     * The same birth date as a Joda DateTime at midnight, built from anno, mese and giorno with
     * Joda's default time zone. This class only writes the field and never reads it back.
     */
    public DateTime data;

    /**
     * Calls getValore before getDescrizione because the description reads nome, cognome, the date
     * parts and both birthplace fields that getValore assigns. In the opposite order nome would
     * still be null and nome.toUpperCase() would throw. valore and descrizione are inherited from
     * Indizio. MainActivity.context must already be set when an instance is created, since
     * getDescrizione reaches string resources and settings through it.
     */
    public Anagrafica() {
        valore=getValore();descrizione=getDescrizione();
    }
    /**
     * Returns false for every instance, whatever record was generated.
     */
    @Override
    public Boolean getPriorita(){return false;}
    @Override
    public tipoIndizio getTipoIndizio() {
        return tipoIndizio.anagrafica;
    }
    /**
     * Picks one table row uniformly. ran.nextInt(size) returns 0 to size-1, so with the 1001 rows
     * that getElencoDati currently builds, each row has probability 1/1001. A city text listed in
     * two rows is therefore drawn with probability 2/1001. City and nation are taken from the same
     * row so they stay paired. An empty table would make nextInt throw IllegalArgumentException,
     * because the bound must be positive.
     */
    private void generaLuogoNascita(){
        // getElencoDati builds a brand-new list on every call, so each draw allocates all rows
        // again. The list stays local and is discarded once the pick is made.
        ArrayList <luogoNascita> elenco=getElencoDati();
        luogoNascita elementoScelto=elenco.get(ran.nextInt(elenco.size()));
        // Every nation value in the table begins with a space. That space is stored here unchanged
        // and carried into the description text.
        this.luogoNascita=elementoScelto.citta;
        this. nazioneNascita=elementoScelto.nazione;
    }

    @Override
    public ArrayList<String> getValore() {
        // The assignment inside the argument runs before generaNome is invoked, so sessoMaschile
        // holds exactly the value passed in. The chosen first name therefore matches the recorded
        // sex.
        nome=generatoreNomeCognome.generaNome(sessoMaschile=generaSesso());
        cognome=generatoreNomeCognome.generaCognome();
        // nextInt(30) yields 0 to 29, so giorno runs 1 to 30. Day 31 is never produced, so no
        // month can overflow except February, which is handled below.
        giorno=(ran.nextInt(30))+1;
        // nextInt(12) gives 0 to 11, so adding one maps the month onto 1 to 12 as Joda expects.
        mese=ran.nextInt(12)+1;
        // The year bounds are passed to Utility.getNumero. Every year in that span has four
        // digits, which gives the date strings below their widths.
        anno=Utility.getNumero(1930,2000);
        // Clamps February days 29 and 30 down to 28. All other months have at least 30 days, so
        // after this step every drawn day is valid for its month. Leap years are not checked, so
        // 29 February never appears even for a leap year such as 1988. Example: mese 2 with giorno
        // 30 becomes 28 February.
        if(mese==2 && giorno>=29)giorno=28;
        // Joda validates the fields when building the DateTime. The clamp above keeps giorno
        // within the month's length, so the day and month values never make this constructor
        // reject the date.
        data= new DateTime(anno,mese,giorno,0,0,0);

        // The list length is always twelve whatever the values, because entries are added
        // unconditionally. Entries may repeat: cognome appears at indices 1 and 2, and the
        // birthplace city at indices 9, 10 and 11.
        ArrayList <String> ListaStringhe = new ArrayList<>();
        ListaStringhe.add(nome);
        ListaStringhe.add(cognome);

        ListaStringhe.add(cognome);

        // Takes the first character of each name. A generated name of length zero would make
        // substring throw StringIndexOutOfBoundsException. Example: nome "Abc" and cognome "Xyz"
        // give "A" and "X".
        String inizialeNome=nome.substring(0,1);
        String inizialeCognome=cognome.substring(0,1);

        // Joins each initial to the other full name. With the example above, index 3 is "AXyz" and
        // index 4 is "XAbc". Case is kept exactly as the generator returned it.
        ListaStringhe.add(inizialeNome+cognome);
        ListaStringhe.add(inizialeCognome+nome);

        // %02d only pads up to two digits, so a four-digit year stays whole. For 5 March 1987,
        // primaParte is "1987", secondaParte (day then month) is "0503", terzaParte (month then
        // year) is "031987" and quartaParte (year then month) is "198703".
        String primaParte=String.format("%02d",anno);
        String secondaParte= String.format("%02d",giorno)+String.format("%02d",mese);
        String terzaParte=String.format("%02d",mese)+String.format("%02d",anno);
        String quartaParte=String.format("%02d",anno)+String.format("%02d",mese);

        // The date pieces occupy indices 5 to 8 in the order year, day-month, month-year,
        // year-month. The full day-month-year form is not in this list; it appears only in the
        // description.
        ListaStringhe.add(primaParte);
        ListaStringhe.add(secondaParte);
        ListaStringhe.add(terzaParte);
        ListaStringhe.add(quartaParte);

        // The birthplace is drawn only now, after the name and date, so its index comes from later
        // values of ran. The city keeps its table spelling and case in this list, whereas the
        // description upper-cases it.
        generaLuogoNascita();
        // Only the city goes into the list, added three times at indices 9, 10 and 11. The nation
        // is used only by getDescrizione.
        ListaStringhe.add(luogoNascita);
        ListaStringhe.add(luogoNascita);
        ListaStringhe.add(luogoNascita);

        return ListaStringhe;
    }

    /**
     * Uses a fresh Random instead of ran, so the sex draw does not advance ran's sequence.
     * nextInt(2) returns 0 or 1 with equal odds, and 1 maps to true.
     */
    public Boolean generaSesso(){
        return new Random().nextInt(2) == 1;
    }

    @Override
    public String getDescrizione() {
        // Reads the culture code through appSettings under the key "IDCultura". The comparisons
        // below use equals, which is case-sensitive, so only the exact codes en, zh, ru, ja and ko
        // alter the layout. Any other value, including "EN", keeps the day/month/year form.
        String cultura=appSettings.getset_stringa(MainActivity.context,"IDCultura","en",false,"");
        // The '/' char literals are appended as characters because the left operand is already a
        // String. For 5 March 1987, MeseGiornoAnno is "03/05/1987" and GiornoMeseAnno is
        // "05/03/1987". %04d pads the year to four digits.
        String MeseGiornoAnno=String.format("%02d",mese)+'/'+String.format("%02d",giorno)+'/'+String.format("%04d",anno);
        String GiornoMeseAnno=String.format("%02d",giorno)+'/'+String.format("%02d",mese)+'/'+String.format("%04d",anno);
        // Sets the starting layout: month first for en, day first for every other code, for
        // example "it" or an unknown value. The assignments that follow may still replace it for
        // the four listed cultures.
        String Data=cultura.equals("en")?MeseGiornoAnno:GiornoMeseAnno;
        // Each line replaces Data only when its culture matches, and the cultures are distinct, so
        // the order of these lines does not change the result. For 5 March 1987, zh and ja give
        // "1987年03月05日", ko gives "1987년 03월 05일" with spaces, and ru gives "05.03.1987".
        Data=cultura.equals("zh")?String.format("%04d",anno)+"年"+String.format("%02d",mese)+"月"+String.format("%02d",giorno)+"日":Data;
        Data=cultura.equals("ru")?String.format("%02d",giorno)+'.'+String.format("%02d",mese)+'.'+String.format("%04d",anno):Data;
        Data=cultura.equals("ja")?String.format("%04d",anno)+"年"+String.format("%02d",mese)+"月"+String.format("%02d",giorno)+"日":Data;
        Data=cultura.equals("ko")?String.format("%04d",anno)+"년 "+String.format("%02d",mese)+"월 "+String.format("%02d",giorno)+"일":Data;      //원하는 날짜 형식

        // String.replace swaps every literal occurrence of a placeholder, one placeholder at a
        // time in this order. Text inserted by an earlier call is therefore searched by the later
        // ones, so the order matters if an inserted name contains a later placeholder word. The
        // nation keeps its leading space, so a Tokyo record fills the NAZIONE slot with " JAPAN".
        // Both toUpperCase calls use the default locale, so accented letters turn into their
        // capital forms.
        return MainActivity.context.getString(R.string.carta_anagrafica_descrizione)
                .replace("NOME_COGNOME",nome.toUpperCase() + " " + cognome.toUpperCase())
                .replace("DATA",Data)
                .replace("LUOGO",luogoNascita.toUpperCase())
                .replace("NAZIONE",nazioneNascita.toUpperCase());
    }

    /**
     * Returns a newly built list of 1001 city and nation rows on every call, so a caller may
     * modify the result without affecting later draws. Rows keep insertion order and may repeat:
     * several city texts occur in two rows, either with the same nation or with a different one.
     * Such a city is picked proportionally more often by generaLuogoNascita. City spelling and
     * case vary between rows. The description upper-cases them, while the value list keeps them as
     * written.
     */
    public ArrayList<luogoNascita> getElencoDati(){
        // The list starts with default capacity and grows while the rows are added. Nothing else
        // holds a reference to it until it is returned.
        ArrayList<luogoNascita> elenco_ip = new ArrayList<>();
        // Each row takes the city first and the nation second. This row is index 0, selected when
        // ran.nextInt(1001) returns 0.
        elenco_ip.add(new luogoNascita("TOKYO"," Japan"));
        elenco_ip.add(new luogoNascita("JAKARTA"," Indonesia"));
        // Rows mix all-capital and mixed-case city names. Both "New York" here and "TOKYO" above
        // come out fully upper-case in the description, while the value list keeps each exactly as
        // typed.
        elenco_ip.add(new luogoNascita("New York"," United States"));
        elenco_ip.add(new luogoNascita("SEOUL"," South Korea"));
        elenco_ip.add(new luogoNascita("MANILA"," Philippines"));
        elenco_ip.add(new luogoNascita("Mumbai"," India"));
        elenco_ip.add(new luogoNascita("Sao Paulo"," Brazil"));
        elenco_ip.add(new luogoNascita("MEXICO CITY"," Mexico"));
        elenco_ip.add(new luogoNascita("Delhi"," India"));
        elenco_ip.add(new luogoNascita("Osaka"," Japan"));
        elenco_ip.add(new luogoNascita("CAIRO"," Egypt"));
        // Parenthesized alternate names are part of the city string. The value list gets "Kolkata
        // (Calcutta)" whole, and the description shows "KOLKATA (CALCUTTA)".
        elenco_ip.add(new luogoNascita("Kolkata (Calcutta)"," India"));
        elenco_ip.add(new luogoNascita("Los Angeles (CA)"," United States"));
        elenco_ip.add(new luogoNascita("Shanghai"," China"));
        elenco_ip.add(new luogoNascita("MOSCOW"," Russia"));
        elenco_ip.add(new luogoNascita("PEKING"," China"));
        elenco_ip.add(new luogoNascita("BUENOS AIRES"," Argentina"));
        elenco_ip.add(new luogoNascita("Guangzhou"," China"));
        elenco_ip.add(new luogoNascita("Shenzhen"," China"));
        elenco_ip.add(new luogoNascita("Istanbul"," Turkey"));
        elenco_ip.add(new luogoNascita("Rio de Janeiro"," Brazil"));
        elenco_ip.add(new luogoNascita("PARIS"," France"));
        elenco_ip.add(new luogoNascita("Karachi"," Pakistan"));
        elenco_ip.add(new luogoNascita("Nagoya"," Japan"));
        elenco_ip.add(new luogoNascita("Chicago"," United States"));
        elenco_ip.add(new luogoNascita("Lagos"," Nigeria"));
        elenco_ip.add(new luogoNascita("LONDON"," United Kingdom"));
        elenco_ip.add(new luogoNascita("BANGKOK"," Thailand"));
        elenco_ip.add(new luogoNascita("KINSHASA"," Dem Rep of Congo"));
        elenco_ip.add(new luogoNascita("TEHRAN"," Iran"));
        elenco_ip.add(new luogoNascita("LIMA"," Peru"));
        elenco_ip.add(new luogoNascita("Dongguan"," China"));
        elenco_ip.add(new luogoNascita("BOGOTA"," Colombia"));
        elenco_ip.add(new luogoNascita("Chennai (Madras)"," India"));
        elenco_ip.add(new luogoNascita("DHAKA"," Bangladesh"));
        elenco_ip.add(new luogoNascita("Essen"," Germany"));
        elenco_ip.add(new luogoNascita("Tianjin"," China"));
        // A nation string can carry extra detail after a hyphen. The code treats it as one opaque
        // piece and never splits or parses it.
        elenco_ip.add(new luogoNascita("HONG KONG"," China - Hong Kong"));
        elenco_ip.add(new luogoNascita("Taipei"," Taiwan (China ROC)"));
        elenco_ip.add(new luogoNascita("Lahore"," Pakistan"));
        elenco_ip.add(new luogoNascita("Saigon"," Viet Nam"));
        elenco_ip.add(new luogoNascita("Bangalore"," India"));
        // Hyderabad appears again at index 364 with Pakistan. The same city text can therefore be
        // stored with either nation, each row having 1/1001 odds.
        elenco_ip.add(new luogoNascita("Hyderabad"," India"));
        elenco_ip.add(new luogoNascita("Johannesburg"," South Africa"));
        elenco_ip.add(new luogoNascita("BAGHDAD"," Iraq"));
        elenco_ip.add(new luogoNascita("Toronto"," Canada"));
        elenco_ip.add(new luogoNascita("SANTIAGO"," Chile"));
        elenco_ip.add(new luogoNascita("KUALA LUMPUR"," Malaysia"));
        elenco_ip.add(new luogoNascita("San Francisco"," United States"));
        elenco_ip.add(new luogoNascita("Philadelphia"," United States"));
        elenco_ip.add(new luogoNascita("Wuhan"," China"));
        elenco_ip.add(new luogoNascita("Miami"," United States"));
        elenco_ip.add(new luogoNascita("Dallas"," United States"));
        elenco_ip.add(new luogoNascita("MADRID"," Spain"));
        elenco_ip.add(new luogoNascita("Ahmedabad"," India"));
        elenco_ip.add(new luogoNascita("Boston"," United States"));
        elenco_ip.add(new luogoNascita("Belo Horizonte"," Brazil"));
        elenco_ip.add(new luogoNascita("KHARTOUM"," Sudan"));
        elenco_ip.add(new luogoNascita("Saint Petersburg"," Russia"));
        elenco_ip.add(new luogoNascita("Shenyang"," China"));
        elenco_ip.add(new luogoNascita("Houston"," United States"));
        elenco_ip.add(new luogoNascita("Pune"," India"));
        elenco_ip.add(new luogoNascita("RIYADH"," Saudi Arabia"));
        elenco_ip.add(new luogoNascita("SINGAPORE"," Singapore"));
        elenco_ip.add(new luogoNascita("WASHINGTON"," United States"));
        elenco_ip.add(new luogoNascita("Yangon "," Myanmar"));
        elenco_ip.add(new luogoNascita("Milan"," Italy"));
        elenco_ip.add(new luogoNascita("Atlanta"," United States"));
        elenco_ip.add(new luogoNascita("Chongqing"," China"));
        elenco_ip.add(new luogoNascita("Alexandria"," Egypt"));
        elenco_ip.add(new luogoNascita("Nanjing"," China"));
        elenco_ip.add(new luogoNascita("Guadalajara"," Mexico"));
        elenco_ip.add(new luogoNascita("Barcelona"," Spain"));
        elenco_ip.add(new luogoNascita("Chengdu"," China"));
        elenco_ip.add(new luogoNascita("Detroit"," United States"));
        elenco_ip.add(new luogoNascita("ANKARA"," Turkey"));
        // Non-ASCII letters such as ô and é are Java string literals. They survive only if the
        // source encoding the build uses matches how the file is saved.
        elenco_ip.add(new luogoNascita("Abidjan"," Côte d'Ivoire"));
        elenco_ip.add(new luogoNascita("ATHENS"," Greece"));
        elenco_ip.add(new luogoNascita("BERLIN"," Germany"));
        elenco_ip.add(new luogoNascita("Sydney"," Australia"));
        elenco_ip.add(new luogoNascita("Monterrey"," Mexico"));
        elenco_ip.add(new luogoNascita("Phoenix"," United States"));
        elenco_ip.add(new luogoNascita("Busan (Pusan)"," South Korea"));
        elenco_ip.add(new luogoNascita("Recife"," Brazil"));
        elenco_ip.add(new luogoNascita("Bandung"," Indonesia"));
        elenco_ip.add(new luogoNascita("Porto Alegre"," Brazil"));
        elenco_ip.add(new luogoNascita("Melbourne"," Australia"));
        elenco_ip.add(new luogoNascita("LUANDA"," Angola"));
        elenco_ip.add(new luogoNascita("Hangzhou (Hangchow) "," China"));
        elenco_ip.add(new luogoNascita("ALGIERS"," Algeria"));
        elenco_ip.add(new luogoNascita("HANOI"," Viet Nam"));
        // Accented letters stay in the value list as written. toUpperCase maps them to their
        // capital forms, so this row reads "MONTRÉAL" in the description.
        elenco_ip.add(new luogoNascita("Montréal"," Canada"));
        // Single quotes need no escaping inside a double-quoted Java literal, so names such as
        // this one are stored with the apostrophe unchanged.
        elenco_ip.add(new luogoNascita("Xi'an"," China"));
        elenco_ip.add(new luogoNascita("PYONGYANG"," North Korea"));
        elenco_ip.add(new luogoNascita("Qingdao"," China"));
        elenco_ip.add(new luogoNascita("Surat"," India"));
        elenco_ip.add(new luogoNascita("Fortaleza"," Brazil"));
        elenco_ip.add(new luogoNascita("Medellín"," Colombia"));
        elenco_ip.add(new luogoNascita("Durban"," South Africa"));
        elenco_ip.add(new luogoNascita("Kanpur"," India"));
        elenco_ip.add(new luogoNascita("ADDIS ABABA"," Ethiopia"));
        elenco_ip.add(new luogoNascita("NAIROBI"," Kenya"));
        elenco_ip.add(new luogoNascita("Jeddah"," Saudi Arabia"));
        elenco_ip.add(new luogoNascita("Naples"," Italy"));
        elenco_ip.add(new luogoNascita("KABUL"," Afghanistan"));
        elenco_ip.add(new luogoNascita("Salvador"," Brazil"));
        elenco_ip.add(new luogoNascita("Harbin"," China"));
        elenco_ip.add(new luogoNascita("Kano"," Nigeria"));
        elenco_ip.add(new luogoNascita("Casablanca"," Morocco"));
        elenco_ip.add(new luogoNascita("CAPE TOWN"," South Africa"));
        elenco_ip.add(new luogoNascita("Curitiba"," Brazil"));
        elenco_ip.add(new luogoNascita("Surabaya"," Indonesia"));
        elenco_ip.add(new luogoNascita("San Diego"," United States"));
        elenco_ip.add(new luogoNascita("Seattle"," United States"));
        elenco_ip.add(new luogoNascita("ROME"," Italy"));
        elenco_ip.add(new luogoNascita("Dar es Salaam"," Tanzania"));
        elenco_ip.add(new luogoNascita("Taichung"," China"));
        elenco_ip.add(new luogoNascita("Jaipur"," India"));
        elenco_ip.add(new luogoNascita("CARACAS"," Venezuela"));
        elenco_ip.add(new luogoNascita("DAKAR"," Senegal"));
        elenco_ip.add(new luogoNascita("Kaohsiung"," China"));
        elenco_ip.add(new luogoNascita("Minneapolis"," United States"));
        elenco_ip.add(new luogoNascita("Lucknow"," India"));
        elenco_ip.add(new luogoNascita("AMMAN"," Jordan"));
        elenco_ip.add(new luogoNascita("Tel Aviv-Yafo"," Israel"));
        elenco_ip.add(new luogoNascita("Guayaquil"," Ecuador"));
        elenco_ip.add(new luogoNascita("KIEV"," Ukraine"));
        elenco_ip.add(new luogoNascita("Faisalabad (Lyallpur)"," Pakistan"));
        elenco_ip.add(new luogoNascita("Mashhad"," Iran"));
        elenco_ip.add(new luogoNascita("Izmir"," Turkey"));
        elenco_ip.add(new luogoNascita("Rawalpindi"," Pakistan"));
        elenco_ip.add(new luogoNascita("TASHKENT"," Uzbekistan"));
        elenco_ip.add(new luogoNascita("Katowice"," Poland"));
        elenco_ip.add(new luogoNascita("Changchun"," China"));
        elenco_ip.add(new luogoNascita("Campinas"," Brazil"));
        elenco_ip.add(new luogoNascita("Daegu"," South Korea"));
        elenco_ip.add(new luogoNascita("Changsha"," China"));
        elenco_ip.add(new luogoNascita("Nagpur"," India"));
        elenco_ip.add(new luogoNascita("San Juan"," Philippines"));
        elenco_ip.add(new luogoNascita("Aleppo"," Syria"));
        elenco_ip.add(new luogoNascita("LISBON"," Portugal"));
        elenco_ip.add(new luogoNascita("Frankfurt am Main"," Germany"));
        elenco_ip.add(new luogoNascita("Nanchang"," China"));
        elenco_ip.add(new luogoNascita("Birmingham"," United Kingdom"));
        elenco_ip.add(new luogoNascita("Tampa"," United States"));
        elenco_ip.add(new luogoNascita("Medan"," Indonesia"));
        elenco_ip.add(new luogoNascita("Dalian"," China"));
        elenco_ip.add(new luogoNascita("TUNIS"," Tunisia"));
        elenco_ip.add(new luogoNascita("Shijiazhuang"," China"));
        elenco_ip.add(new luogoNascita("Manchester"," United Kingdom"));
        elenco_ip.add(new luogoNascita("PORT-AU-PRINCE"," Haiti"));
        elenco_ip.add(new luogoNascita("DAMASCUS"," Syria"));
        elenco_ip.add(new luogoNascita("Ji'nan"," China"));
        elenco_ip.add(new luogoNascita("Fukuoka"," Japan"));
        elenco_ip.add(new luogoNascita("SANTO DOMINGO"," Dominican Republic"));
        elenco_ip.add(new luogoNascita("HAVANA"," Cuba"));
        elenco_ip.add(new luogoNascita("Cali"," Colombia"));
        elenco_ip.add(new luogoNascita("Denver"," United States"));
        elenco_ip.add(new luogoNascita("St. Louis"," United States"));
        elenco_ip.add(new luogoNascita("Colombo"," Brazil"));
        elenco_ip.add(new luogoNascita("Dubai"," United Arab Emirates"));
        elenco_ip.add(new luogoNascita("Baltimore"," United States"));
        elenco_ip.add(new luogoNascita("Sapporo"," Japan"));
        elenco_ip.add(new luogoNascita("Rotterdam"," Netherlands"));
        elenco_ip.add(new luogoNascita("Vancouver"," Canada"));
        elenco_ip.add(new luogoNascita("Preston"," United Kingdom"));
        elenco_ip.add(new luogoNascita("Patna"," India"));
        elenco_ip.add(new luogoNascita("SANA'A"," Yemen"));
        elenco_ip.add(new luogoNascita("WARSAW"," Poland"));
        elenco_ip.add(new luogoNascita("Bonn"," Germany"));
        elenco_ip.add(new luogoNascita("ACCRA"," Ghana"));
        elenco_ip.add(new luogoNascita("BUCHAREST"," Romania"));
        elenco_ip.add(new luogoNascita("Yokohama"," Japan"));
        elenco_ip.add(new luogoNascita("Kunming"," China"));
        elenco_ip.add(new luogoNascita("Guiyang"," China"));
        elenco_ip.add(new luogoNascita("Zibo"," China"));
        elenco_ip.add(new luogoNascita("Incheon"," South Korea"));
        elenco_ip.add(new luogoNascita("Zhengzhou"," China"));
        elenco_ip.add(new luogoNascita("Taiyuan"," China"));
        elenco_ip.add(new luogoNascita("Chaoyang"," China"));
        elenco_ip.add(new luogoNascita("BRASILIA"," Brazil"));
        elenco_ip.add(new luogoNascita("Zhongshan"," China"));
        elenco_ip.add(new luogoNascita("West Midlands"," United Kingdom"));
        elenco_ip.add(new luogoNascita("Giza"," Egypt"));
        elenco_ip.add(new luogoNascita("Quezon City"," Philippines"));
        elenco_ip.add(new luogoNascita("Nanhai"," China"));
        // Fuzhou recurs at index 452 with the same nation. This row is index 186, so the city text
        // Fuzhou is drawn with probability 2/1001.
        elenco_ip.add(new luogoNascita("Fuzhou"," China"));
        elenco_ip.add(new luogoNascita("Lanzhou"," China"));
        elenco_ip.add(new luogoNascita("Xiamen"," China"));
        elenco_ip.add(new luogoNascita("Chittagong"," Bangladesh"));
        elenco_ip.add(new luogoNascita("Zaozhuang"," China"));
        elenco_ip.add(new luogoNascita("Jilin"," China"));
        elenco_ip.add(new luogoNascita("Linyi"," China"));
        elenco_ip.add(new luogoNascita("Wenzhou"," China"));
        elenco_ip.add(new luogoNascita("STOCKHOLM"," Sweden"));
        elenco_ip.add(new luogoNascita("Puebla de Zaragoza"," Mexico"));
        elenco_ip.add(new luogoNascita("Puning"," China"));
        elenco_ip.add(new luogoNascita("BAKU"," Azerbaijan"));
        elenco_ip.add(new luogoNascita("Ibadan"," Nigeria"));
        elenco_ip.add(new luogoNascita("Brisbane"," Australia"));
        elenco_ip.add(new luogoNascita("MINSK"," Belarus"));
        elenco_ip.add(new luogoNascita("Sikasso"," Mali"));
        elenco_ip.add(new luogoNascita("Nanchong"," China"));
        elenco_ip.add(new luogoNascita("Nanning"," China"));
        elenco_ip.add(new luogoNascita("Urumqi"," China"));
        elenco_ip.add(new luogoNascita("Yantai"," China"));
        // Fuyang recurs at index 815 with the same nation, so the two rows together give this city
        // text 2/1001 odds.
        elenco_ip.add(new luogoNascita("Fuyang"," China"));
        elenco_ip.add(new luogoNascita("Tangshan"," China"));
        elenco_ip.add(new luogoNascita("Maracaibo"," Venezuela"));
        elenco_ip.add(new luogoNascita("Hamburg"," Germany"));
        elenco_ip.add(new luogoNascita("BUDAPEST"," Hungary"));
        elenco_ip.add(new luogoNascita("Shunde"," China"));
        elenco_ip.add(new luogoNascita("Manaus"," Brazil"));
        elenco_ip.add(new luogoNascita("Xuzhou"," China"));
        elenco_ip.add(new luogoNascita("Ségou"," Mali"));
        elenco_ip.add(new luogoNascita("Baotou"," China"));
        elenco_ip.add(new luogoNascita("Hefei"," China"));
        elenco_ip.add(new luogoNascita("VIENNA"," Austria"));
        elenco_ip.add(new luogoNascita("Indore"," India"));
        elenco_ip.add(new luogoNascita("ASUNCION"," Paraguay"));
        elenco_ip.add(new luogoNascita("Tianmen"," China"));
        elenco_ip.add(new luogoNascita("BELGRADE"," Serbia"));
        // Suzhou appears here at index 222 and again at index 289. Both rows pair it with the same
        // nation, so this record is twice as likely as a single-row city.
        elenco_ip.add(new luogoNascita("Suzhou"," China"));
        elenco_ip.add(new luogoNascita("Suizhou"," China"));
        elenco_ip.add(new luogoNascita("Nanyang"," China"));
        elenco_ip.add(new luogoNascita("Nakuru"," Kenya"));
        elenco_ip.add(new luogoNascita("Koulikoro"," Mali"));
        elenco_ip.add(new luogoNascita("Ningbo"," China"));
        elenco_ip.add(new luogoNascita("Liuan"," China"));
        elenco_ip.add(new luogoNascita("Anshan"," China"));
        elenco_ip.add(new luogoNascita("Tengzhou"," China"));
        elenco_ip.add(new luogoNascita("Qiqihaer"," China"));
        elenco_ip.add(new luogoNascita("Pizhou"," China"));
        elenco_ip.add(new luogoNascita("Taian"," China"));
        elenco_ip.add(new luogoNascita("Datong"," China"));
        elenco_ip.add(new luogoNascita("Kobe"," Japan"));
        elenco_ip.add(new luogoNascita("Hama"," Syria"));
        elenco_ip.add(new luogoNascita("Esfahan"," Iran"));
        elenco_ip.add(new luogoNascita("TRIPOLI"," Libya"));
        elenco_ip.add(new luogoNascita("West Yorkshire"," United Kingdom"));
        elenco_ip.add(new luogoNascita("Vadodara"," India"));
        // Taizhou is index 241 here and recurs at index 850 with the same nation. This doubles its
        // share of the draws.
        elenco_ip.add(new luogoNascita("Taizhou"," China"));
        elenco_ip.add(new luogoNascita("Luoyang"," China"));
        elenco_ip.add(new luogoNascita("QUITO"," Ecuador"));
        elenco_ip.add(new luogoNascita("Jinjiang"," China"));
        elenco_ip.add(new luogoNascita("Mopti"," Mali"));
        elenco_ip.add(new luogoNascita("Perth"," Australia"));
        elenco_ip.add(new luogoNascita("Daejeon"," South Korea"));
        elenco_ip.add(new luogoNascita("Kyoto"," Japan"));
        elenco_ip.add(new luogoNascita("Xiantao"," China"));
        elenco_ip.add(new luogoNascita("Tangerang"," Indonesia"));
        elenco_ip.add(new luogoNascita("Bhopal"," India"));
        elenco_ip.add(new luogoNascita("Coimbatore"," India"));
        elenco_ip.add(new luogoNascita("Kharkiv"," Ukraine"));
        elenco_ip.add(new luogoNascita("Gwangju (Kwangchu)"," South Korea"));
        elenco_ip.add(new luogoNascita("Xinghua"," China"));
        elenco_ip.add(new luogoNascita("HARARE"," Zimbabwe"));
        elenco_ip.add(new luogoNascita("Fushun"," China"));
        elenco_ip.add(new luogoNascita("Shangqiu"," China"));
        elenco_ip.add(new luogoNascita("Belém"," Brazil"));
        elenco_ip.add(new luogoNascita("Wuxi"," China"));
        elenco_ip.add(new luogoNascita("Hechuan"," China"));
        elenco_ip.add(new luogoNascita("Wujin"," China"));
        elenco_ip.add(new luogoNascita("Guigang"," China"));
        elenco_ip.add(new luogoNascita("Jianyang"," China"));
        elenco_ip.add(new luogoNascita("Huhehaote"," China"));
        elenco_ip.add(new luogoNascita("Santa Cruz"," Bolivia"));
        elenco_ip.add(new luogoNascita("Semarang"," Indonesia"));
        elenco_ip.add(new luogoNascita("Ludhiana"," India"));
        elenco_ip.add(new luogoNascita("Novosibirsk"," Russia"));
        elenco_ip.add(new luogoNascita("Neijiang"," China"));
        elenco_ip.add(new luogoNascita("MAPUTO"," Mozambique"));
        elenco_ip.add(new luogoNascita("Nan'an"," China"));
        elenco_ip.add(new luogoNascita("Douala"," Cameroon"));
        elenco_ip.add(new luogoNascita("Weifang"," China"));
        elenco_ip.add(new luogoNascita("Daqing"," China"));
        elenco_ip.add(new luogoNascita("Kayes"," Mali"));
        elenco_ip.add(new luogoNascita("Tongzhou"," China"));
        elenco_ip.add(new luogoNascita("Tabriz"," Iran"));
        elenco_ip.add(new luogoNascita("Homs"," Syria"));
        elenco_ip.add(new luogoNascita("Rugao"," China"));
        elenco_ip.add(new luogoNascita("Guiping"," China"));
        elenco_ip.add(new luogoNascita("Huainan"," China"));
        elenco_ip.add(new luogoNascita("Kochi"," India"));
        elenco_ip.add(new luogoNascita("Suining"," China"));
        elenco_ip.add(new luogoNascita("Bozhou"," China"));
        elenco_ip.add(new luogoNascita("Zhanjiang"," China"));
        elenco_ip.add(new luogoNascita("Changde"," China"));
        elenco_ip.add(new luogoNascita("MONTEVIDEO"," Uruguay"));
        // Second Suzhou row, index 289. Removing either row would halve this city's odds without
        // changing the list's behaviour otherwise.
        elenco_ip.add(new luogoNascita("Suzhou"," China"));
        elenco_ip.add(new luogoNascita("Xintai"," China"));
        elenco_ip.add(new luogoNascita("Ekaterinoburg"," Russia"));
        elenco_ip.add(new luogoNascita("Juárez"," Mexico"));
        elenco_ip.add(new luogoNascita("Handan"," China"));
        elenco_ip.add(new luogoNascita("Visakhapatnam"," India"));
        elenco_ip.add(new luogoNascita("Kawasaki"," Japan"));
        elenco_ip.add(new luogoNascita("Jiangjin"," China"));
        elenco_ip.add(new luogoNascita("Pingdu"," China"));
        elenco_ip.add(new luogoNascita("Agra"," India"));
        elenco_ip.add(new luogoNascita("Jiangyin"," China"));
        elenco_ip.add(new luogoNascita("Tijuana"," Mexico"));
        elenco_ip.add(new luogoNascita("Liuyang"," China"));
        elenco_ip.add(new luogoNascita("Bursa"," Turkey"));
        elenco_ip.add(new luogoNascita("Al-Hasakeh"," Syria"));
        elenco_ip.add(new luogoNascita("Makkah"," Saudi Arabia"));
        elenco_ip.add(new luogoNascita("YAOUNDE"," Cameroon"));
        elenco_ip.add(new luogoNascita("Xuanwei"," China"));
        elenco_ip.add(new luogoNascita("Dengzhou"," China"));
        elenco_ip.add(new luogoNascita("Palembang"," Indonesia"));
        elenco_ip.add(new luogoNascita("Nizhny Novgorod"," Russia"));
        elenco_ip.add(new luogoNascita("León"," Mexico"));
        elenco_ip.add(new luogoNascita("Guarulhos"," Brazil"));
        elenco_ip.add(new luogoNascita("Heze"," China"));
        elenco_ip.add(new luogoNascita("Auckland"," New Zealand"));
        elenco_ip.add(new luogoNascita("Omdurman"," Sudan"));
        elenco_ip.add(new luogoNascita("Shantou"," China"));
        elenco_ip.add(new luogoNascita("Leizhou"," China"));
        elenco_ip.add(new luogoNascita("Yongcheng"," China"));
        // Valencia is index 318 here with Venezuela and returns at index 601 with Spain. The same
        // city text can thus come with two different nations in the description.
        elenco_ip.add(new luogoNascita("Valencia"," Venezuela"));
        elenco_ip.add(new luogoNascita("Thane"," India"));
        elenco_ip.add(new luogoNascita("San Antonio"," United States"));
        elenco_ip.add(new luogoNascita("Xinyang"," China"));
        elenco_ip.add(new luogoNascita("Luzhou"," China"));
        elenco_ip.add(new luogoNascita("Almaty"," Kazakhstan"));
        elenco_ip.add(new luogoNascita("Changshu"," China"));
        elenco_ip.add(new luogoNascita("Taixing"," China"));
        elenco_ip.add(new luogoNascita("PHNOM PENH"," Cambodia"));
        elenco_ip.add(new luogoNascita("Laiwu"," China"));
        elenco_ip.add(new luogoNascita("Xiaoshan"," China"));
        elenco_ip.add(new luogoNascita("Yiyang"," China"));
        elenco_ip.add(new luogoNascita("Goiânia"," Brazil"));
        elenco_ip.add(new luogoNascita("Liuzhou"," China"));
        elenco_ip.add(new luogoNascita("Gaozhou"," China"));
        // This row and a later "Fengcheng (Liaoning)" row at index 917 differ only in the
        // parenthesized part. They are distinct strings and count as separate cities.
        elenco_ip.add(new luogoNascita("Fengcheng (Jiangxi)"," China"));
        elenco_ip.add(new luogoNascita("Cixi"," China"));
        elenco_ip.add(new luogoNascita("Karaj"," Iran"));
        elenco_ip.add(new luogoNascita("MOGADISHU"," Somalia"));
        elenco_ip.add(new luogoNascita("Varanasi"," India"));
        elenco_ip.add(new luogoNascita("Córdoba"," Argentina"));
        elenco_ip.add(new luogoNascita("KAMPALA"," Uganda"));
        elenco_ip.add(new luogoNascita("Ruian"," China"));
        elenco_ip.add(new luogoNascita("Lianjiang"," China"));
        elenco_ip.add(new luogoNascita("Huaian"," China"));
        elenco_ip.add(new luogoNascita("Shiraz"," Iran"));
        elenco_ip.add(new luogoNascita("Multan"," Pakistan"));
        elenco_ip.add(new luogoNascita("Madurai"," India"));
        // toUpperCase turns ü into Ü, so the description shows "MÜNCHEN". The value list keeps
        // "München".
        elenco_ip.add(new luogoNascita("München"," Germany"));
        elenco_ip.add(new luogoNascita("Kalyan"," India"));
        elenco_ip.add(new luogoNascita("Quanzhou"," China"));
        elenco_ip.add(new luogoNascita("Adana"," Turkey"));
        elenco_ip.add(new luogoNascita("Bazhong"," China"));
        elenco_ip.add(new luogoNascita("Fès"," Morocco"));
        elenco_ip.add(new luogoNascita("OUAGADOUGOU"," Burkina Faso"));
        elenco_ip.add(new luogoNascita("Haicheng"," China"));
        elenco_ip.add(new luogoNascita("Xishan"," China"));
        elenco_ip.add(new luogoNascita("Leiyang"," China"));
        elenco_ip.add(new luogoNascita("Caloocan"," Philippines"));
        elenco_ip.add(new luogoNascita("Kalookan"," Philippines"));
        elenco_ip.add(new luogoNascita("Jingzhou"," China"));
        elenco_ip.add(new luogoNascita("Saitama"," Japan"));
        elenco_ip.add(new luogoNascita("PRAGUE"," Czech Republic"));
        elenco_ip.add(new luogoNascita("Fuqing"," China"));
        elenco_ip.add(new luogoNascita("Kumasi"," Ghana"));
        elenco_ip.add(new luogoNascita("Meerut"," India"));
        elenco_ip.add(new luogoNascita("Hyderabad"," Pakistan"));
        elenco_ip.add(new luogoNascita("Lufeng"," China"));
        elenco_ip.add(new luogoNascita("Dongtai"," China"));
        elenco_ip.add(new luogoNascita("Yixing"," China"));
        elenco_ip.add(new luogoNascita("Mianyang"," China"));
        elenco_ip.add(new luogoNascita("Wenling"," China"));
        elenco_ip.add(new luogoNascita("Leqing"," China"));
        elenco_ip.add(new luogoNascita("OTTAWA"," Canada"));
        elenco_ip.add(new luogoNascita("Yushu"," China"));
        elenco_ip.add(new luogoNascita("Barranquilla"," Colombia"));
        elenco_ip.add(new luogoNascita("Hiroshima"," Japan"));
        elenco_ip.add(new luogoNascita("Chifeng"," China"));
        elenco_ip.add(new luogoNascita("Nashik"," India"));
        elenco_ip.add(new luogoNascita("Makasar"," Indonesia"));
        elenco_ip.add(new luogoNascita("SOFIA"," Bulgaria"));
        elenco_ip.add(new luogoNascita("Rizhao"," China"));
        elenco_ip.add(new luogoNascita("Davao"," Philippines"));
        elenco_ip.add(new luogoNascita("Tianshui"," China"));
        elenco_ip.add(new luogoNascita("Huzhou"," China"));
        elenco_ip.add(new luogoNascita("Samara"," Russia"));
        elenco_ip.add(new luogoNascita("Omsk"," Russia"));
        elenco_ip.add(new luogoNascita("Gujranwala"," Pakistan"));
        elenco_ip.add(new luogoNascita("Adelaide"," Australia"));
        elenco_ip.add(new luogoNascita("Macheng"," China"));
        elenco_ip.add(new luogoNascita("Wuxian"," China"));
        elenco_ip.add(new luogoNascita("Bijie"," China"));
        elenco_ip.add(new luogoNascita("Yuzhou"," China"));
        elenco_ip.add(new luogoNascita("Leshan"," China"));
        elenco_ip.add(new luogoNascita("La Matanza"," Argentina"));
        elenco_ip.add(new luogoNascita("Rosario"," Argentina"));
        elenco_ip.add(new luogoNascita("Jabalpur"," India"));
        elenco_ip.add(new luogoNascita("Kazan"," Russia"));
        elenco_ip.add(new luogoNascita("Jimo"," China"));
        elenco_ip.add(new luogoNascita("Dingzhou"," China"));
        elenco_ip.add(new luogoNascita("Calgary"," Canada"));
        elenco_ip.add(new luogoNascita("YEREVAN"," Armenia"));
        elenco_ip.add(new luogoNascita("El-Jadida"," Morocco"));
        elenco_ip.add(new luogoNascita("Jamshedpur"," India"));
        elenco_ip.add(new luogoNascita("Zürich"," Switzerland"));
        elenco_ip.add(new luogoNascita("Zoucheng"," China"));
        elenco_ip.add(new luogoNascita("Pikine-Guediawaye"," Senegal"));
        elenco_ip.add(new luogoNascita("Anqiu"," China"));
        elenco_ip.add(new luogoNascita("Guang'an"," China"));
        elenco_ip.add(new luogoNascita("Chelyabinsk"," Russia"));
        elenco_ip.add(new luogoNascita("CONAKRY"," Guinea"));
        elenco_ip.add(new luogoNascita("Asansol"," India"));
        elenco_ip.add(new luogoNascita("Shouguang"," China"));
        elenco_ip.add(new luogoNascita("Changzhou"," China"));
        elenco_ip.add(new luogoNascita("Ulsan"," South Korea"));
        elenco_ip.add(new luogoNascita("Zhuji"," China"));
        elenco_ip.add(new luogoNascita("Toluca (de Lerdo)"," Mexico"));
        elenco_ip.add(new luogoNascita("Marrakech"," Morocco"));
        elenco_ip.add(new luogoNascita("Dhanbad"," India"));
        elenco_ip.add(new luogoNascita("TBILISI"," Georgia"));
        elenco_ip.add(new luogoNascita("Hanchuan"," China"));
        elenco_ip.add(new luogoNascita("LUSAKA"," Zambia"));
        elenco_ip.add(new luogoNascita("Qidong"," China"));
        elenco_ip.add(new luogoNascita("Faridabad"," India"));
        elenco_ip.add(new luogoNascita("Zaoyang"," China"));
        elenco_ip.add(new luogoNascita("Zhucheng"," China"));
        elenco_ip.add(new luogoNascita("Rostov-na-Donu"," Russia"));
        elenco_ip.add(new luogoNascita("Jiangdu"," China"));
        elenco_ip.add(new luogoNascita("Xiangcheng"," China"));
        elenco_ip.add(new luogoNascita("Zigong"," China"));
        elenco_ip.add(new luogoNascita("Jining"," China"));
        elenco_ip.add(new luogoNascita("Edmonton"," Canada"));
        elenco_ip.add(new luogoNascita("Allahabad"," India"));
        elenco_ip.add(new luogoNascita("Beiliu"," China"));
        elenco_ip.add(new luogoNascita("Dnipropetrovsk"," Ukraine"));
        elenco_ip.add(new luogoNascita("Gongzhuling"," China"));
        elenco_ip.add(new luogoNascita("Qinzhou"," China"));
        elenco_ip.add(new luogoNascita("Ufa"," Russia"));
        elenco_ip.add(new luogoNascita("Sendai"," Japan"));
        elenco_ip.add(new luogoNascita("Volgograd"," Russia"));
        elenco_ip.add(new luogoNascita("Ezhou"," China"));
        elenco_ip.add(new luogoNascita("GUATEMALA CITY"," Guatemala"));
        elenco_ip.add(new luogoNascita("Zhongxiang"," China"));
        elenco_ip.add(new luogoNascita("AMSTERDAM"," Netherlands"));
        elenco_ip.add(new luogoNascita("BRUSSELS"," Belgium"));
        elenco_ip.add(new luogoNascita("BAMAKO"," Mali"));
        elenco_ip.add(new luogoNascita("Ziyang"," China"));
        elenco_ip.add(new luogoNascita("ANTANANARIVO"," Madagascar"));
        elenco_ip.add(new luogoNascita("Mudanjiang"," China"));
        elenco_ip.add(new luogoNascita("Amritsar"," India"));
        elenco_ip.add(new luogoNascita("Vijayawada"," India"));
        elenco_ip.add(new luogoNascita("Haora (Howrah)"," India"));
        elenco_ip.add(new luogoNascita("Donetsk (Donestskaya oblast)"," Ukraine"));
        elenco_ip.add(new luogoNascita("Huazhou"," China"));
        // Second Fuzhou row, index 452. It pairs with the earlier row at index 186.
        elenco_ip.add(new luogoNascita("Fuzhou"," China"));
        elenco_ip.add(new luogoNascita("Pimpri Chinchwad"," India"));
        elenco_ip.add(new luogoNascita("DUBLIN"," Ireland"));
        elenco_ip.add(new luogoNascita("Rajkot"," India"));
        elenco_ip.add(new luogoNascita("Sao Luís"," Brazil"));
        elenco_ip.add(new luogoNascita("Béni-Mellal"," Morocco"));
        elenco_ip.add(new luogoNascita("Lianyuan"," China"));
        elenco_ip.add(new luogoNascita("Liupanshui"," China"));
        elenco_ip.add(new luogoNascita("Kaduna"," Nigeria"));
        elenco_ip.add(new luogoNascita("Kitakyushu"," Japan"));
        elenco_ip.add(new luogoNascita("Qianjiang"," China"));
        elenco_ip.add(new luogoNascita("Perm"," Russia"));
        elenco_ip.add(new luogoNascita("Odessa"," Ukraine"));
        elenco_ip.add(new luogoNascita("Qom"," Iran"));
        elenco_ip.add(new luogoNascita("Yongchuan"," China"));
        elenco_ip.add(new luogoNascita("Peshawar"," Pakistan"));
        elenco_ip.add(new luogoNascita("Linzhou"," China"));
        elenco_ip.add(new luogoNascita("Benxi"," China"));
        elenco_ip.add(new luogoNascita("ULAANBAATAR"," Mongolia"));
        elenco_ip.add(new luogoNascita("Zhangqiu"," China"));
        elenco_ip.add(new luogoNascita("Yongzhou"," China"));
        elenco_ip.add(new luogoNascita("Sao Gonçalo"," Brazil"));
        elenco_ip.add(new luogoNascita("Srinagar"," India"));
        elenco_ip.add(new luogoNascita("Ghaziabad"," India"));
        // Xinyi is index 476 here and recurs at index 508. Both rows carry the same nation.
        elenco_ip.add(new luogoNascita("Xinyi"," China"));
        elenco_ip.add(new luogoNascita("Köln"," Germany"));
        elenco_ip.add(new luogoNascita("Zhangjiagang"," China"));
        elenco_ip.add(new luogoNascita("Wafangdian"," China"));
        elenco_ip.add(new luogoNascita("Xianyang"," China"));
        elenco_ip.add(new luogoNascita("Liaocheng"," China"));
        elenco_ip.add(new luogoNascita("Ahwaz"," Iran"));
        elenco_ip.add(new luogoNascita("Taishan"," China"));
        elenco_ip.add(new luogoNascita("Linhai"," China"));
        elenco_ip.add(new luogoNascita("Feicheng"," China"));
        elenco_ip.add(new luogoNascita("Suwon"," South Korea"));
        elenco_ip.add(new luogoNascita("Wuwei"," China"));
        elenco_ip.add(new luogoNascita("Haimen"," China"));
        elenco_ip.add(new luogoNascita("San Luis Potosí"," Mexico"));
        elenco_ip.add(new luogoNascita("Liling"," China"));
        elenco_ip.add(new luogoNascita("Xinhui"," China"));
        elenco_ip.add(new luogoNascita("Gaziantep"," Turkey"));
        elenco_ip.add(new luogoNascita("Krasnoyarsk"," Russia"));
        elenco_ip.add(new luogoNascita("Chiba"," Japan"));
        elenco_ip.add(new luogoNascita("Voronezh"," Russia"));
        elenco_ip.add(new luogoNascita("Durg-Bhilai Nagar"," India"));
        elenco_ip.add(new luogoNascita("Ruzhou"," China"));
        elenco_ip.add(new luogoNascita("Maceió"," Brazil"));
        // Yichun is index 499 here and recurs at index 592, so this city text gets 2/1001 odds.
        elenco_ip.add(new luogoNascita("Yichun"," China"));
        elenco_ip.add(new luogoNascita("Al-Madinah"," Saudi Arabia"));
        elenco_ip.add(new luogoNascita("Yulin"," China"));
        elenco_ip.add(new luogoNascita("Seongnam"," South Korea"));
        elenco_ip.add(new luogoNascita("Yueyang"," China"));
        elenco_ip.add(new luogoNascita("Yiwu"," China"));
        elenco_ip.add(new luogoNascita("San Jose"," United States"));
        elenco_ip.add(new luogoNascita("Jixi"," China"));
        elenco_ip.add(new luogoNascita("MANAGUA"," Nicaragua"));
        elenco_ip.add(new luogoNascita("Xinyi"," China"));
        elenco_ip.add(new luogoNascita("Safi"," Morocco"));
        elenco_ip.add(new luogoNascita("Guangyuan"," China"));
        elenco_ip.add(new luogoNascita("Soweto"," South Africa"));
        elenco_ip.add(new luogoNascita("Zhangjiakou"," China"));
        elenco_ip.add(new luogoNascita("Baoding"," China"));
        elenco_ip.add(new luogoNascita("Cartagena"," Colombia"));
        elenco_ip.add(new luogoNascita("Huludao"," China"));
        elenco_ip.add(new luogoNascita("Pingdingshan"," China"));
        elenco_ip.add(new luogoNascita("Torino"," Italy"));
        elenco_ip.add(new luogoNascita("Zengcheng"," China"));
        elenco_ip.add(new luogoNascita("Laiyang"," China"));
        elenco_ip.add(new luogoNascita("Qingzhou"," China"));
        elenco_ip.add(new luogoNascita("Aurangabad"," India"));
        elenco_ip.add(new luogoNascita("Lattakia"," Syria"));
        elenco_ip.add(new luogoNascita("Mérida"," Mexico"));
        elenco_ip.add(new luogoNascita("Laizhou"," China"));
        elenco_ip.add(new luogoNascita("Thiruvananthapuram"," India"));
        elenco_ip.add(new luogoNascita("Weinan"," China"));
        elenco_ip.add(new luogoNascita("Wuchang"," China"));
        elenco_ip.add(new luogoNascita("Guangshui"," China"));
        elenco_ip.add(new luogoNascita("Gaizhou"," China"));
        elenco_ip.add(new luogoNascita("Göteborg"," Sweden"));
        elenco_ip.add(new luogoNascita("Xiaogan"," China"));
        elenco_ip.add(new luogoNascita("Torreón"," Mexico"));
        elenco_ip.add(new luogoNascita("Jiaxing"," China"));
        elenco_ip.add(new luogoNascita("Kozhikode"," India"));
        elenco_ip.add(new luogoNascita("Salé"," Morocco"));
        elenco_ip.add(new luogoNascita("Zhuzhou"," China"));

        // Blank lines between rows create no entries. Only add calls count, so this row is index
        // 537 and the indices stay contiguous across the gap.
        elenco_ip.add(new luogoNascita("Tyneside"," United Kingdom"));
        elenco_ip.add(new luogoNascita("Hengyang"," China"));
        elenco_ip.add(new luogoNascita("Dehui"," China"));
        elenco_ip.add(new luogoNascita("Honghu"," China"));
        elenco_ip.add(new luogoNascita("Danyang"," China"));
        elenco_ip.add(new luogoNascita("Daye"," China"));
        elenco_ip.add(new luogoNascita("Solapur"," India"));
        elenco_ip.add(new luogoNascita("Xingning"," China"));
        elenco_ip.add(new luogoNascita("Xiangfan"," China"));
        elenco_ip.add(new luogoNascita("Shubra-El-Khema"," Egypt"));
        elenco_ip.add(new luogoNascita("Luoding"," China"));
        elenco_ip.add(new luogoNascita("Gwalior"," India"));
        elenco_ip.add(new luogoNascita("Ranchi"," India"));
        elenco_ip.add(new luogoNascita("Huiyang"," China"));
        elenco_ip.add(new luogoNascita("Mombasa"," Kenya"));
        // Jinzhou is index 552 here and recurs at index 995 near the end of the table, with the
        // same nation.
        elenco_ip.add(new luogoNascita("Jinzhou"," China"));
        elenco_ip.add(new luogoNascita("Jiangyan"," China"));
        elenco_ip.add(new luogoNascita("Chenghai"," China"));
        elenco_ip.add(new luogoNascita("Jiamusi"," China"));
        elenco_ip.add(new luogoNascita("Songzi"," China"));
        elenco_ip.add(new luogoNascita("TEGUCIGALPA"," Honduras"));
        elenco_ip.add(new luogoNascita("Wujiang"," China"));
        elenco_ip.add(new luogoNascita("Jodhpur"," India"));
        elenco_ip.add(new luogoNascita("Duque de Caxias"," Brazil"));
        elenco_ip.add(new luogoNascita("Xi'ning"," China"));
        elenco_ip.add(new luogoNascita("Yuyao"," China"));
        elenco_ip.add(new luogoNascita("Hezhou"," China"));
        elenco_ip.add(new luogoNascita("Jiangyou"," China"));
        elenco_ip.add(new luogoNascita("Tiruchchirappalli"," India"));
        elenco_ip.add(new luogoNascita("Baoshan"," China"));
        elenco_ip.add(new luogoNascita("Saratov"," Russia"));
        elenco_ip.add(new luogoNascita("Nova Iguaçu"," Brazil"));
        elenco_ip.add(new luogoNascita("Ankang"," China"));
        elenco_ip.add(new luogoNascita("Gaomi"," China"));
        elenco_ip.add(new luogoNascita("Yangchun"," China"));
        elenco_ip.add(new luogoNascita("Santiago de los Caballeros"," Dominican Republic"));
        elenco_ip.add(new luogoNascita("Danzhou"," China"));
        elenco_ip.add(new luogoNascita("LA PAZ"," Bolivia"));
        elenco_ip.add(new luogoNascita("Zhuanghe"," China"));
        elenco_ip.add(new luogoNascita("Zhuhai"," China"));
        elenco_ip.add(new luogoNascita("Zhaodong"," China"));
        elenco_ip.add(new luogoNascita("Sakai"," Japan"));
        elenco_ip.add(new luogoNascita("Haikou"," China"));
        elenco_ip.add(new luogoNascita("Jiaonan"," China"));
        elenco_ip.add(new luogoNascita("El Alto"," Bolivia"));
        elenco_ip.add(new luogoNascita("Xuancheng"," China"));
        elenco_ip.add(new luogoNascita("Wuchuan"," China"));
        elenco_ip.add(new luogoNascita("Yuhang"," China"));
        elenco_ip.add(new luogoNascita("Qinhuangdao"," China"));
        elenco_ip.add(new luogoNascita("Bogor"," Indonesia"));
        elenco_ip.add(new luogoNascita("Kermanshah"," Iran"));
        elenco_ip.add(new luogoNascita("Longhai"," China"));
        elenco_ip.add(new luogoNascita("Liverpool"," United Kingdom"));
        elenco_ip.add(new luogoNascita("Yanshi"," China"));
        elenco_ip.add(new luogoNascita("Guwahati"," India"));

        // Second Yichun row, index 592. It follows a gap in the listing, which does not shift the
        // indices.
        elenco_ip.add(new luogoNascita("Yichun"," China"));
        elenco_ip.add(new luogoNascita("Konya"," Turkey"));
        elenco_ip.add(new luogoNascita("Barquisimeto"," Venezuela"));
        elenco_ip.add(new luogoNascita("Yingde"," China"));
        elenco_ip.add(new luogoNascita("Bengbu"," China"));
        elenco_ip.add(new luogoNascita("Yibin"," China"));
        elenco_ip.add(new luogoNascita("Chandigarh"," India"));
        elenco_ip.add(new luogoNascita("Xiangxiang"," China"));
        elenco_ip.add(new luogoNascita("Yinchuan"," China"));
        // Second Valencia row, index 601, paired with Spain instead of Venezuela.
        elenco_ip.add(new luogoNascita("Valencia"," Spain"));
        elenco_ip.add(new luogoNascita("Guilin"," China"));
        elenco_ip.add(new luogoNascita("Hamamatsu"," Japan"));
        elenco_ip.add(new luogoNascita("Sao Bernardo do Campo"," Brazil"));
        elenco_ip.add(new luogoNascita("Deir El-Zor"," Syria"));
        elenco_ip.add(new luogoNascita("BISHKEK"," Kyrgyzstan"));
        elenco_ip.add(new luogoNascita("Teresina"," Brazil"));
        elenco_ip.add(new luogoNascita("Suihua"," China"));
        elenco_ip.add(new luogoNascita("BENGHAZI"," Libya"));
        elenco_ip.add(new luogoNascita("Jiutai"," China"));
        elenco_ip.add(new luogoNascita("Meishan"," China"));
        elenco_ip.add(new luogoNascita("Zaporizhya"," Ukraine"));
        elenco_ip.add(new luogoNascita("Gaoyou"," China"));
        elenco_ip.add(new luogoNascita("Marseille"," France"));
        elenco_ip.add(new luogoNascita("Kaifeng"," China"));
        elenco_ip.add(new luogoNascita("Changning"," China"));
        elenco_ip.add(new luogoNascita("Tongliao"," China"));
        elenco_ip.add(new luogoNascita("Natal"," Brazil"));
        elenco_ip.add(new luogoNascita("Bandar Lampung"," Indonesia"));
        elenco_ip.add(new luogoNascita("Dongying"," China"));
        elenco_ip.add(new luogoNascita("Gaoan"," China"));
        elenco_ip.add(new luogoNascita("Langzhong"," China"));
        elenco_ip.add(new luogoNascita("Lichuan"," China"));
        elenco_ip.add(new luogoNascita("Hubli-Dharwad"," India"));
        elenco_ip.add(new luogoNascita("Mysore"," India"));
        elenco_ip.add(new luogoNascita("Niigata"," Japan"));
        elenco_ip.add(new luogoNascita("Indianapolis"," United States"));
        elenco_ip.add(new luogoNascita("Jiaozhou"," China"));
        elenco_ip.add(new luogoNascita("Pingxiang"," China"));
        elenco_ip.add(new luogoNascita("Haiphong"," Viet Nam"));
        elenco_ip.add(new luogoNascita("Arequipa"," Peru"));
        elenco_ip.add(new luogoNascita("Jacksonville"," United States"));
        elenco_ip.add(new luogoNascita("Tanger"," Morocco"));
        elenco_ip.add(new luogoNascita("Dandong"," China"));
        elenco_ip.add(new luogoNascita("KISHINEV"," Moldova"));
        elenco_ip.add(new luogoNascita("Krasnodar"," Russia"));
        elenco_ip.add(new luogoNascita("ZAGREB"," Croatia"));
        elenco_ip.add(new luogoNascita("Xinmi"," China"));
        elenco_ip.add(new luogoNascita("Chaohu"," China"));
        elenco_ip.add(new luogoNascita("Xinyu"," China"));
        elenco_ip.add(new luogoNascita("Gongyi"," China"));
        elenco_ip.add(new luogoNascita("Huixian"," China"));
        elenco_ip.add(new luogoNascita("Xinxiang"," China"));
        elenco_ip.add(new luogoNascita("Port Elizabeth"," South Africa"));
        elenco_ip.add(new luogoNascita("Mendoza"," Argentina"));
        elenco_ip.add(new luogoNascita("Nantong"," China"));
        elenco_ip.add(new luogoNascita("Pengzhou"," China"));
        elenco_ip.add(new luogoNascita("Khulna"," Bangladesh"));
        elenco_ip.add(new luogoNascita("Malang"," Indonesia"));
        elenco_ip.add(new luogoNascita("Padang"," Indonesia"));
        elenco_ip.add(new luogoNascita("Anyang"," China"));
        elenco_ip.add(new luogoNascita("Renqiu"," China"));
        elenco_ip.add(new luogoNascita("Foshan"," China"));
        elenco_ip.add(new luogoNascita("Anshun"," China"));
        elenco_ip.add(new luogoNascita("Chihuahua"," Mexico"));
        elenco_ip.add(new luogoNascita("Campo Grande"," Brazil"));
        elenco_ip.add(new luogoNascita("Lódz"," Poland"));
        elenco_ip.add(new luogoNascita("Goyang"," South Korea"));
        elenco_ip.add(new luogoNascita("Benin City"," Nigeria"));
        elenco_ip.add(new luogoNascita("Bucheon"," South Korea"));
        elenco_ip.add(new luogoNascita("Gaocheng"," China"));
        elenco_ip.add(new luogoNascita("Pulandian"," China"));
        elenco_ip.add(new luogoNascita("Hejian"," China"));
        elenco_ip.add(new luogoNascita("Dafeng"," China"));
        elenco_ip.add(new luogoNascita("Kraków"," Poland"));
        elenco_ip.add(new luogoNascita("Enshi"," China"));
        elenco_ip.add(new luogoNascita("Dongyang"," China"));
        elenco_ip.add(new luogoNascita("Lviv"," Ukraine"));
        elenco_ip.add(new luogoNascita("Kunshan"," China"));
        elenco_ip.add(new luogoNascita("Shuangcheng"," China"));
        elenco_ip.add(new luogoNascita("Salem"," India"));
        elenco_ip.add(new luogoNascita("Jiaozuo"," China"));
        elenco_ip.add(new luogoNascita("Ad-Dammam"," Saudi Arabia"));
        elenco_ip.add(new luogoNascita("Huaibei"," China"));
        elenco_ip.add(new luogoNascita("Liyang"," China"));
        elenco_ip.add(new luogoNascita("Samut Prakan"," Thailand"));
        elenco_ip.add(new luogoNascita("Rongcheng"," China"));
        elenco_ip.add(new luogoNascita("Cenxi"," China"));
        elenco_ip.add(new luogoNascita("Nampho"," North Korea"));
        elenco_ip.add(new luogoNascita("Columbus"," United States"));
        elenco_ip.add(new luogoNascita("Bareilly"," India"));
        elenco_ip.add(new luogoNascita("Leping"," China"));
        elenco_ip.add(new luogoNascita("Laixi"," China"));
        elenco_ip.add(new luogoNascita("Liaoyang"," China"));
        elenco_ip.add(new luogoNascita("Zhaotong"," China"));
        elenco_ip.add(new luogoNascita("JERUSALEM"," Israel"));
        elenco_ip.add(new luogoNascita("Tainan"," China"));
        elenco_ip.add(new luogoNascita("Cuernavaca"," Mexico"));
        elenco_ip.add(new luogoNascita("RIGA"," Latvia"));
        elenco_ip.add(new luogoNascita("Linfen"," China"));
        elenco_ip.add(new luogoNascita("Québec"," Canada"));
        elenco_ip.add(new luogoNascita("Lingbao"," China"));
        elenco_ip.add(new luogoNascita("Shangyu"," China"));
        elenco_ip.add(new luogoNascita("Wuan"," China"));
        elenco_ip.add(new luogoNascita("Hailun"," China"));
        elenco_ip.add(new luogoNascita("Xingyi"," China"));
        elenco_ip.add(new luogoNascita("Wuxue"," China"));
        elenco_ip.add(new luogoNascita("Cebu"," Philippines"));
        elenco_ip.add(new luogoNascita("Aguascalientes"," Mexico"));
        elenco_ip.add(new luogoNascita("Tolyatti"," Russia"));
        elenco_ip.add(new luogoNascita("Hamilton"," Canada"));
        elenco_ip.add(new luogoNascita("Zhoushan"," China"));
        elenco_ip.add(new luogoNascita("Langfang"," China"));
        elenco_ip.add(new luogoNascita("Osasco"," Brazil"));
        elenco_ip.add(new luogoNascita("Nonthaburi"," Thailand"));

        // After another gap, this row is index 706. ran.nextInt returning 706 selects it.
        elenco_ip.add(new luogoNascita("Dashiqiao"," China"));
        elenco_ip.add(new luogoNascita("Tongxiang"," China"));
        elenco_ip.add(new luogoNascita("Yichang"," China"));
        elenco_ip.add(new luogoNascita("Yangzhou"," China"));
        elenco_ip.add(new luogoNascita("Blantyre City"," Malawi"));
        elenco_ip.add(new luogoNascita("Hamhung"," North Korea"));
        elenco_ip.add(new luogoNascita("Jalandhar"," India"));
        elenco_ip.add(new luogoNascita("Al-Rakka"," Syria"));
        elenco_ip.add(new luogoNascita("NIAMEY"," Niger"));
        elenco_ip.add(new luogoNascita("Xiangtan"," China"));
        elenco_ip.add(new luogoNascita("Winnipeg"," Canada"));
        elenco_ip.add(new luogoNascita("Oran"," Algeria"));
        elenco_ip.add(new luogoNascita("Kota"," India"));
        elenco_ip.add(new luogoNascita("Sevilla"," Spain"));
        elenco_ip.add(new luogoNascita("Navi Mumbai"," India"));
        elenco_ip.add(new luogoNascita("Port Harcourt"," Nigeria"));
        elenco_ip.add(new luogoNascita("Saltillo"," Mexico"));
        elenco_ip.add(new luogoNascita("Khartoum North"," Sudan"));
        elenco_ip.add(new luogoNascita("Shizuoka"," Japan"));
        elenco_ip.add(new luogoNascita("Yuanjiang"," China"));
        elenco_ip.add(new luogoNascita("Raipur"," India"));
        elenco_ip.add(new luogoNascita("Kryviy Rig"," Ukraine"));
        elenco_ip.add(new luogoNascita("Yingkou"," China"));
        elenco_ip.add(new luogoNascita("Wuhu"," China"));
        elenco_ip.add(new luogoNascita("Zhenjiang"," China"));
        elenco_ip.add(new luogoNascita("Querétaro"," Mexico"));
        elenco_ip.add(new luogoNascita("Nankang"," China"));
        elenco_ip.add(new luogoNascita("Wugang"," China"));
        elenco_ip.add(new luogoNascita("Hegang"," China"));
        elenco_ip.add(new luogoNascita("Linqing"," China"));
        elenco_ip.add(new luogoNascita("PRETORIA"," South Africa"));
        elenco_ip.add(new luogoNascita("Zunyi"," China"));
        elenco_ip.add(new luogoNascita("Panzhihua"," China"));
        elenco_ip.add(new luogoNascita("Austin"," United States"));
        elenco_ip.add(new luogoNascita("Changle"," China"));
        elenco_ip.add(new luogoNascita("Lianyungang"," China"));
        elenco_ip.add(new luogoNascita("Yancheng"," China"));
        elenco_ip.add(new luogoNascita("Zunhua"," China"));

        elenco_ip.add(new luogoNascita("Changyi"," China"));
        elenco_ip.add(new luogoNascita("Meknès"," Morocco"));
        elenco_ip.add(new luogoNascita("Qiongshan"," China"));
        elenco_ip.add(new luogoNascita("Bulawayo"," Zimbabwe"));
        elenco_ip.add(new luogoNascita("Wendeng"," China"));
        elenco_ip.add(new luogoNascita("Okayama"," Japan"));
        elenco_ip.add(new luogoNascita("Santo André"," Brazil"));
        elenco_ip.add(new luogoNascita("RABAT"," Morocco"));
        elenco_ip.add(new luogoNascita("Pakanbaru"," Indonesia"));
        elenco_ip.add(new luogoNascita("Nehe"," China"));
        elenco_ip.add(new luogoNascita("Memphis"," United States"));
        elenco_ip.add(new luogoNascita("Joao Pessoa"," Brazil"));
        elenco_ip.add(new luogoNascita("KATHMANDU"," Nepal"));
        elenco_ip.add(new luogoNascita("Longkou"," China"));
        elenco_ip.add(new luogoNascita("Shengzhou"," China"));
        elenco_ip.add(new luogoNascita("Antalya"," Turkey"));
        elenco_ip.add(new luogoNascita("Kumamoto"," Japan"));
        elenco_ip.add(new luogoNascita("LILONGWE"," Malawi"));
        elenco_ip.add(new luogoNascita("Mexicali"," Mexico"));
        elenco_ip.add(new luogoNascita("Kaiping"," China"));
        elenco_ip.add(new luogoNascita("Palermo"," Italy"));
        elenco_ip.add(new luogoNascita("Aligarh"," India"));
        elenco_ip.add(new luogoNascita("Nottingham"," United Kingdom"));
        elenco_ip.add(new luogoNascita("Haining"," China"));
        elenco_ip.add(new luogoNascita("Mosul"," Iraq"));
        elenco_ip.add(new luogoNascita("Hermosillo"," Mexico"));
        elenco_ip.add(new luogoNascita("Tongcheng"," China"));
        elenco_ip.add(new luogoNascita("Shulan"," China"));
        elenco_ip.add(new luogoNascita("Miluo"," China"));
        elenco_ip.add(new luogoNascita("Bhubaneswar"," India"));
        elenco_ip.add(new luogoNascita("Yangquan"," China"));
        elenco_ip.add(new luogoNascita("Chenzhou"," China"));
        elenco_ip.add(new luogoNascita("Haiyang"," China"));
        elenco_ip.add(new luogoNascita("Morelia"," Mexico"));
        elenco_ip.add(new luogoNascita("Huangshi"," China"));
        elenco_ip.add(new luogoNascita("Xinmin"," China"));
        elenco_ip.add(new luogoNascita("Tétouan"," Morocco"));
        elenco_ip.add(new luogoNascita("Barnaul"," Russia"));
        elenco_ip.add(new luogoNascita("Qixia"," China"));
        elenco_ip.add(new luogoNascita("Jaboatao dos Guarapes"," Brazil"));
        elenco_ip.add(new luogoNascita("Chongzhou"," China"));
        elenco_ip.add(new luogoNascita("Cotonou"," Benin"));
        elenco_ip.add(new luogoNascita("Yingcheng"," China"));
        elenco_ip.add(new luogoNascita("Zaragoza"," Spain"));
        elenco_ip.add(new luogoNascita("Changzhi"," China"));
        elenco_ip.add(new luogoNascita("Qujing"," China"));
        elenco_ip.add(new luogoNascita("Linghai"," China"));
        elenco_ip.add(new luogoNascita("Changge"," China"));
        elenco_ip.add(new luogoNascita("Trujillo"," Peru"));
        elenco_ip.add(new luogoNascita("Tampico"," Mexico"));
        elenco_ip.add(new luogoNascita("Maoming"," China"));
        elenco_ip.add(new luogoNascita("Morón"," Argentina"));
        elenco_ip.add(new luogoNascita("La Plata"," Argentina"));
        elenco_ip.add(new luogoNascita("Ciudad Guayana"," Venezuela"));
        elenco_ip.add(new luogoNascita("Moradabad"," India"));
        elenco_ip.add(new luogoNascita("Jieshou"," China"));
        elenco_ip.add(new luogoNascita("Sheffield"," United Kingdom"));
        elenco_ip.add(new luogoNascita("Donggang"," China"));
        elenco_ip.add(new luogoNascita("Jingjiang"," China"));
        elenco_ip.add(new luogoNascita("Acheng"," China"));
        elenco_ip.add(new luogoNascita("Acapulco"," Mexico"));
        elenco_ip.add(new luogoNascita("Veracruz"," Mexico"));
        elenco_ip.add(new luogoNascita("Ulyanovsk"," Russia"));
        elenco_ip.add(new luogoNascita("Wroclaw"," Poland"));
        elenco_ip.add(new luogoNascita("Jieyang"," China"));
        elenco_ip.add(new luogoNascita("Shaoxing"," China"));
        elenco_ip.add(new luogoNascita("Qian'an"," China"));
        elenco_ip.add(new luogoNascita("Nanchuan"," China"));
        elenco_ip.add(new luogoNascita("Qionglai"," China"));
        elenco_ip.add(new luogoNascita("Deyang"," China"));
        elenco_ip.add(new luogoNascita("Sagamihara"," Japan"));
        // Second Fuyang row, index 815. It pairs with the earlier row at index 206.
        elenco_ip.add(new luogoNascita("Fuyang"," China"));
        elenco_ip.add(new luogoNascita("Fuxin"," China"));
        elenco_ip.add(new luogoNascita("Jiyuan"," China"));
        elenco_ip.add(new luogoNascita("Puente Alto"," Chile"));
        elenco_ip.add(new luogoNascita("Qufu"," China"));
        elenco_ip.add(new luogoNascita("Gaoyao"," China"));
        elenco_ip.add(new luogoNascita("Gorakhpur"," India"));
        elenco_ip.add(new luogoNascita("Fort Worth"," United States"));
        elenco_ip.add(new luogoNascita("Xinji"," China"));
        elenco_ip.add(new luogoNascita("San Miguel de Tucumán"," Argentina"));
        elenco_ip.add(new luogoNascita("Dujiangyan"," China"));
        elenco_ip.add(new luogoNascita("The Hague"," Netherlands"));
        elenco_ip.add(new luogoNascita("Bhiwandi"," India"));
        elenco_ip.add(new luogoNascita("Culiacán Rosales"," Mexico"));
        elenco_ip.add(new luogoNascita("Lingyuan"," China"));
        elenco_ip.add(new luogoNascita("Xingyang"," China"));
        elenco_ip.add(new luogoNascita("Maiduguri"," Nigeria"));
        elenco_ip.add(new luogoNascita("Genova"," Italy"));
        elenco_ip.add(new luogoNascita("Meihekou"," China"));
        elenco_ip.add(new luogoNascita("Izhevsk"," Russia"));
        elenco_ip.add(new luogoNascita("Jeonju"," South Korea"));
        elenco_ip.add(new luogoNascita("Leling"," China"));
        elenco_ip.add(new luogoNascita("Xichang"," China"));
        elenco_ip.add(new luogoNascita("COLOMBO"," Sri Lanka"));
        elenco_ip.add(new luogoNascita("Zaria"," Nigeria"));
        elenco_ip.add(new luogoNascita("Anlu"," China"));
        elenco_ip.add(new luogoNascita("Sao José dos Campos"," Brazil"));
        elenco_ip.add(new luogoNascita("Charlotte"," United States"));
        elenco_ip.add(new luogoNascita("Yizheng"," China"));
        elenco_ip.add(new luogoNascita("Malmö"," Sweden"));
        elenco_ip.add(new luogoNascita("Weihai"," China"));
        elenco_ip.add(new luogoNascita("Xinzheng"," China"));
        elenco_ip.add(new luogoNascita("Dengfeng"," China"));
        elenco_ip.add(new luogoNascita("Vladivostok"," Russia"));
        elenco_ip.add(new luogoNascita("Shaoyang"," China"));
        // Second Taizhou row, index 850.
        elenco_ip.add(new luogoNascita("Taizhou"," China"));
        elenco_ip.add(new luogoNascita("Jammu"," India"));
        elenco_ip.add(new luogoNascita("Lanxi"," China"));
        elenco_ip.add(new luogoNascita("Yuncheng"," China"));
        elenco_ip.add(new luogoNascita("Kagoshima"," Japan"));

        elenco_ip.add(new luogoNascita("Yaroslave"," Russia"));
        elenco_ip.add(new luogoNascita("Contagem"," Brazil"));
        elenco_ip.add(new luogoNascita("Shishou"," China"));
        elenco_ip.add(new luogoNascita("Panjin"," China"));
        elenco_ip.add(new luogoNascita("Zamboanga"," Philippines"));
        elenco_ip.add(new luogoNascita("Orumiyeh"," Iran"));
        elenco_ip.add(new luogoNascita("Binzhou"," China"));
        elenco_ip.add(new luogoNascita("Kisumu"," Kenya"));
        elenco_ip.add(new luogoNascita("Baoji"," China"));
        elenco_ip.add(new luogoNascita("Uberlândia"," Brazil"));
        elenco_ip.add(new luogoNascita("El Paso"," United States"));
        elenco_ip.add(new luogoNascita("Yunzhou"," China"));
        elenco_ip.add(new luogoNascita("Kénitra"," Morocco"));
        elenco_ip.add(new luogoNascita("Diyarbakir"," Turkey"));
        elenco_ip.add(new luogoNascita("Jurong"," China"));
        elenco_ip.add(new luogoNascita("Cúcuta"," Colombia"));
        elenco_ip.add(new luogoNascita("Zhaoyuan"," China"));
        elenco_ip.add(new luogoNascita("Huizhou"," China"));
        elenco_ip.add(new luogoNascita("Tianchang"," China"));
        elenco_ip.add(new luogoNascita("Dortmund"," Germany"));
        elenco_ip.add(new luogoNascita("Shihezi"," China"));
        elenco_ip.add(new luogoNascita("Shiyan"," China"));
        elenco_ip.add(new luogoNascita("Cuttack"," India"));
        elenco_ip.add(new luogoNascita("Cochabamba"," Bolivia"));
        elenco_ip.add(new luogoNascita("Cheongju"," South Korea"));
        elenco_ip.add(new luogoNascita("Jingmen"," China"));
        elenco_ip.add(new luogoNascita("Shangzhi"," China"));
        elenco_ip.add(new luogoNascita("Anqing"," China"));
        elenco_ip.add(new luogoNascita("Chongjin"," North Korea"));
        elenco_ip.add(new luogoNascita("Stuttgart"," Germany"));
        elenco_ip.add(new luogoNascita("Rushan"," China"));
        elenco_ip.add(new luogoNascita("KINGSTON"," Jamaica"));
        elenco_ip.add(new luogoNascita("Milwaukee"," United States"));
        elenco_ip.add(new luogoNascita("Sorocaba"," Brazil"));
        elenco_ip.add(new luogoNascita("Glasgow"," United Kingdom"));
        elenco_ip.add(new luogoNascita("Khabarovsk"," Russia"));
        elenco_ip.add(new luogoNascita("Guanghan"," China"));
        elenco_ip.add(new luogoNascita("Warangal"," India"));
        elenco_ip.add(new luogoNascita("Irkutsk"," Russia"));
        elenco_ip.add(new luogoNascita("Tyumen"," Russia"));
        elenco_ip.add(new luogoNascita("Lomas de Zamora"," Argentina"));
        elenco_ip.add(new luogoNascita("Beipiao"," China"));
        elenco_ip.add(new luogoNascita("Funabashi"," Japan"));
        elenco_ip.add(new luogoNascita("Mingguang"," China"));
        elenco_ip.add(new luogoNascita("Düsseldorf"," Germany"));
        elenco_ip.add(new luogoNascita("Shenzhou"," China"));
        elenco_ip.add(new luogoNascita("Içel"," Turkey"));
        elenco_ip.add(new luogoNascita("Zhangzhou"," China"));
        elenco_ip.add(new luogoNascita("Xianning"," China"));
        elenco_ip.add(new luogoNascita("Maanshan"," China"));
        elenco_ip.add(new luogoNascita("Bandjarmasin"," Indonesia"));
        elenco_ip.add(new luogoNascita("Callao"," Peru"));
        elenco_ip.add(new luogoNascita("Poznan"," Poland"));
        elenco_ip.add(new luogoNascita("Kayseri"," Turkey"));
        elenco_ip.add(new luogoNascita("Chon Buri"," Thailand"));
        elenco_ip.add(new luogoNascita("Quetta"," Pakistan"));
        elenco_ip.add(new luogoNascita("Shuozhou"," China"));
        elenco_ip.add(new luogoNascita("Samarinda"," Indonesia"));
        elenco_ip.add(new luogoNascita("HELSINKI"," Finland"));
        elenco_ip.add(new luogoNascita("Akesu"," China"));
        elenco_ip.add(new luogoNascita("Novokuznetsk"," Russia"));
        elenco_ip.add(new luogoNascita("Málaga"," Spain"));
        // Index 917. It stays distinct from the Jiangxi row because the parenthesized part
        // differs.
        elenco_ip.add(new luogoNascita("Fengcheng (Liaoning)"," China"));
        elenco_ip.add(new luogoNascita("Hachioji"," Japan"));
        elenco_ip.add(new luogoNascita("Ribeirao Prêto"," Brazil"));
        elenco_ip.add(new luogoNascita("Beihai"," China"));
        elenco_ip.add(new luogoNascita("Jamnagar"," India"));
        elenco_ip.add(new luogoNascita("NOUAKCHOTT"," Mauritania"));
        elenco_ip.add(new luogoNascita("Bazhou"," China"));
        elenco_ip.add(new luogoNascita("Yongkang"," China"));
        // A parenthesized state code is kept as part of the city text. The description upper-cases
        // the whole string, parentheses included.
        elenco_ip.add(new luogoNascita("Louisville (KY)"," United States"));
        elenco_ip.add(new luogoNascita("Chizhou"," China"));
        elenco_ip.add(new luogoNascita("Huaiyin"," China"));
        elenco_ip.add(new luogoNascita("Fuan"," China"));
        elenco_ip.add(new luogoNascita("Bhilai Nagar"," India"));
        elenco_ip.add(new luogoNascita("Dezhou"," China"));
        elenco_ip.add(new luogoNascita("Makhachkala"," Russia"));
        elenco_ip.add(new luogoNascita("Xingping"," China"));
        elenco_ip.add(new luogoNascita("Jiujiang"," China"));
        elenco_ip.add(new luogoNascita("Bristol"," United Kingdom"));
        elenco_ip.add(new luogoNascita("Botou"," China"));
        elenco_ip.add(new luogoNascita("Fengnan"," China"));
        elenco_ip.add(new luogoNascita("ASTANA"," Kazakhstan"));
        elenco_ip.add(new luogoNascita("Yizhou"," China"));
        elenco_ip.add(new luogoNascita("Amravati"," India"));
        // Long compound names with hyphens and parentheses are inserted into the template as one
        // unit. The description grows with the city length, since nothing trims or truncates it.
        elenco_ip.add(new luogoNascita("Nashville-Davidson (TN)"," United States"));
        elenco_ip.add(new luogoNascita("Batam"," Indonesia"));
        elenco_ip.add(new luogoNascita("Orenburg"," Russia"));
        elenco_ip.add(new luogoNascita("Zhuozhou"," China"));
        elenco_ip.add(new luogoNascita("Las Vegas (NV)"," United States"));
        elenco_ip.add(new luogoNascita("Cancun"," Mexico"));
        elenco_ip.add(new luogoNascita("Longyan"," China"));
        elenco_ip.add(new luogoNascita("OSLO"," Norway"));
        elenco_ip.add(new luogoNascita("Cuiabá"," Brazil"));
        elenco_ip.add(new luogoNascita("Tiruppur"," India"));
        elenco_ip.add(new luogoNascita("VILNIUS"," Lithuania"));
        elenco_ip.add(new luogoNascita("Bremen"," Germany"));
        elenco_ip.add(new luogoNascita("Gold Coast-Tweed"," Australia"));
        elenco_ip.add(new luogoNascita("Gaobeidian"," China"));
        elenco_ip.add(new luogoNascita("Mangalore"," India"));
        elenco_ip.add(new luogoNascita("Songyuan"," China"));
        elenco_ip.add(new luogoNascita("Yangjiang"," China"));
        elenco_ip.add(new luogoNascita("Wanyuan"," China"));
        elenco_ip.add(new luogoNascita("Jiangmen"," China"));
        elenco_ip.add(new luogoNascita("Xingtai"," China"));
        elenco_ip.add(new luogoNascita("Shaoguan"," China"));
        elenco_ip.add(new luogoNascita("Feira de Santana"," Brazil"));
        elenco_ip.add(new luogoNascita("Guixi"," China"));
        elenco_ip.add(new luogoNascita("Ruijin"," China"));
        elenco_ip.add(new luogoNascita("Zahedan"," Iran"));
        elenco_ip.add(new luogoNascita("Jinzhong"," China"));
        elenco_ip.add(new luogoNascita("Portland"," United States"));
        elenco_ip.add(new luogoNascita("Jintan"," China"));

        elenco_ip.add(new luogoNascita("Reynosa"," Mexico"));
        elenco_ip.add(new luogoNascita("Ilorin"," Nigeria"));
        elenco_ip.add(new luogoNascita("Oklahoma City"," United States"));
        elenco_ip.add(new luogoNascita("Nakhon Ratchasima"," Thailand"));
        // An apostrophe inside an already upper-case name is unaffected by toUpperCase. The value
        // list and the description therefore show the same text.
        elenco_ip.add(new luogoNascita("N'DJAMENA"," Chad"));
        elenco_ip.add(new luogoNascita("Shangzhou"," China"));
        elenco_ip.add(new luogoNascita("Panshi"," China"));
        elenco_ip.add(new luogoNascita("Kerman"," Iran"));
        elenco_ip.add(new luogoNascita("Kaiyuan"," China"));
        elenco_ip.add(new luogoNascita("ISLAMABAD"," Pakistan"));
        elenco_ip.add(new luogoNascita("SARAJEVO"," Bosnia and Herzegovina"));
        elenco_ip.add(new luogoNascita("Bikaner"," India"));
        elenco_ip.add(new luogoNascita("DUSHANBE"," Tajikistan"));
        elenco_ip.add(new luogoNascita("VIENTIANE"," Laos"));
        elenco_ip.add(new luogoNascita("Dehradun"," India"));
        elenco_ip.add(new luogoNascita("Zhangshu"," China"));
        elenco_ip.add(new luogoNascita("Beining"," China"));
        elenco_ip.add(new luogoNascita("ABU DHABI"," United Arab Emirates"));
        elenco_ip.add(new luogoNascita("Shimkent"," Kazakhstan"));
        elenco_ip.add(new luogoNascita("Xingcheng"," China"));
        elenco_ip.add(new luogoNascita("Imbaba"," Egypt"));
        elenco_ip.add(new luogoNascita("Yicheng"," China"));
        elenco_ip.add(new luogoNascita("SKOPLJE"," Macedonia"));
        elenco_ip.add(new luogoNascita("Kadhimain"," Iraq"));
        elenco_ip.add(new luogoNascita("At-Ta'if"," Saudi Arabia"));
        elenco_ip.add(new luogoNascita("Dali"," China"));
        elenco_ip.add(new luogoNascita("Fuding"," China"));
        // Second Jinzhou row, index 995. It pairs with the row at index 552.
        elenco_ip.add(new luogoNascita("Jinzhou"," China"));
        elenco_ip.add(new luogoNascita("Renhuai"," China"));
        elenco_ip.add(new luogoNascita("Mira-Bhayandar"," India"));
        elenco_ip.add(new luogoNascita("Kemerovo"," Russia"));
        elenco_ip.add(new luogoNascita("Duisburg"," Germany"));
        // Last row, index 1000. The list size at return is therefore 1001, which is the bound
        // generaLuogoNascita passes to ran.nextInt.
        elenco_ip.add(new luogoNascita("Rasht"," Iran"));

        // The returned list is the only reference to these rows. generaLuogoNascita reads one
        // element from it and lets it go.
        return elenco_ip;
    }

    /**
     * Returns the same image key for every instance, independent of the generated record.
     */
    @Override
    public String getImmagine() {
        return "carta_anagrafica";
    }

    /**
     * Returns a fixed identifier shared by all instances, so instances cannot be told apart by id.
     * Only their generated values and description differ.
     */
    @Override
    public String getId() {
        return "anagrafica";
    }
}

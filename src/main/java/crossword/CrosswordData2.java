/*
 * Holds the fixed content for a set of crossword puzzles on a square board. Each puzzle is a group
 * of word entries. Each entry gives an answer, its clue text, a 1-based row and column where the
 * first letter goes, and whether the word runs across or down. All of this data sits in static
 * fields, so any code can reach it through the class without making an object. An across word and
 * a down word that cross must have the same letter in the shared square.
 */
package crossword;

/**
 * Holds only static data and has no methods or instance state. The innermost entries are Object
 * arrays that mix String and Integer values, so code reading them has to cast by position: index 0
 * is the answer, 1 is the clue, 2 is the row, 3 is the column and 4 is the direction. Each answer
 * is lowercase with no spaces or hyphens, so "abu hurairah" is stored as "abuhurairah". Each clue
 * string already begins with "clue : " as part of its own text.
 */
public class CrosswordData2 {

	/**
	 * Board width and height in squares. Every placed word must end inside this range. For
	 * example, the down entry "harutdanmarut" has 13 letters and starts at row 1, so it ends
	 * exactly at row 13. Likewise "hablulhablah" has 12 letters and starts at column 1, so it ends
	 * at column 12. In the first puzzle, "muazin" runs across from row 1, column 2, which puts 'a'
	 * in column 4. "alasri" starts down from that same square and also begins with 'a'. The field
	 * is not final, so any code can change it, and all puzzles share that one value.
	 */
	public static int gridSize=13;


  /**
   * Each puzzle is a list of entries {answer, clue, grid position, grid position, direction}, where the
   * two grid positions are 1-based and the direction is "mendatar" (across) or "menurun" (down).
   */
	public static Object[][][] puzzles = {   
    {
      {"muazin","clue : orang yang menyerukan azan.",1,2,"mendatar"},
      {"alasri","clue : surah al-quran yang ke-103. surah ini mengandungi tiga ayat yang diturunkan di mekah. al-asri bererti masa. dalam surah ini allah s.w.t. ada menyebutkan tentang masa kerana masa adalah penting dalam kehidupan seseorang.",1,4,"menurun"},
      {"muharam","clue : bulan pertama tahun hijriah",3,1,"mendatar"},
      {"alhakam","clue : satu daripada nama allah s.w.t. yang wajib kita percayai. bererti yang maha menentukan hukuman perkara-perkara yang berlaku ke atas makhluknya dan tiada siapa yang dapat menghalang. sesiapa yang berzikir ya hakam pada tengah malam dalam keadaan suci dan kh",3,9,"menurun"},
      {"mubram","clue : takdir yang sudah pasti terjadi (tidak dapat ditawar)",4,12,"menurun"},
      {"firman","clue : perkataan yang datang daripad allah s.w.t. jika perkataan itu datangnya dari nabi s.a.w. ia dinamakan sabda.",5,2,"mendatar"},
      {"farisi","clue : penganut aliran agama yahudi zaman dahulu yang terkenal sangat fanatik",5,2,"menurun"},
      {"aqiqah","clue : menyembelih kambing di hari ke-7 kelahiran anak",5,6,"menurun"},
      {"akhir","clue : rukun iman yang kelima adalah iman kepada hari .....",7,8,"mendatar"},
      {"ilyas","clue : keturunan nabi harun a.s yang ke empat",8,4,"menurun"},
      {"animisme","clue : kepercayaan kepada roh yang menandai semua benda.",9,6,"mendatar"},
      {"ibham","clue : tidak menyebutkan nama secara jelas dan tegas, kerana sudah dikenal, sudah dijelaskan di tempat lain, kerana hendak menutupinya, dll.",9,10,"menurun"},
      {"fidyah","clue : denda sebagai ganti bagi orang yang tidak mampu melakukan puasa",10,1,"mendatar"},
      {"insyaf","clue : kapok, tobat, menyadari perbuatan salah",12,2,"mendatar"},
      {"lafal","clue : cara seseorang atau sekelompok orang yang mengucapkan bunyi bahasa",12,9,"mendatar"},
    },
     
    {
      {"teladan","clue : sesuatu yang patut ditiru atau baik untuk dicontoh",1,3,"menurun"},
      {"namimah","clue : usaha atau perbuatan seseorang baik berupa ucapan atau perbuatan yang bertujuan untuk mengadu domba.",1,5,"mendatar"},
      {"ayura","clue : hari asyura jatuh pada 10 muharram tiap-tiap tahun. disunatkan berpuasa pada hari tersebut da ia dinamakan hari asyura. allah s.w.t. menjadikan adam dan hawa, langit, bumi dam makhluk-makhluknya yang lain bermula pada hari asyura.",1,6,"menurun"},
      {"ijabah","clue : jawaban, mendapatkan jawaban atas permohonan yang disampaikan",1,8,"menurun"},
      {"santri","clue : siswa di pesantren",3,10,"menurun"},
      {"jahannam","clue : neraka pada tingkatan paling bawah yang merupakan tempat siksaan bagi orang-orang yang melanggar peraturan allah dan berbuat jahat selama di dunia",3,12,"menurun"},
      {"yatsrib","clue : nama madinah sebelum  m",4,2,"mendatar"},
      {"ghitbah","clue : perasaan ingin mencapai kejayaan seperti orang lain. sifat ini dipuji oleh allah s.w.t.",6,7,"mendatar"},
      {"pondok","clue : asrama santri",7,1,"mendatar"},
      {"kaabah","clue : sebuah bangunan yang terletak di tengah-tengah masjidil haram di mekah. bentuknya empat segi, tinggi 15 meter, panjang 11 meter lebih dan lebarnya kira-kira 10 meter. ia juga bernama baitul al-haram dan dibina oleh nabi ibrahim a.s. ia menjadi arah kiblat",7,6,"menurun"},
      {"faraid","clue : ilmu yang menyatakan tentang cara dan hukum harta pusaka dibahagikan kepada waris si mati mengikut hukum syarak.",8,8,"menurun"},
      {"qadar","clue : rukun iman yang keenam yaitu iman kepada qada dan ....",9,1,"menurun"},
      {"waris","clue : harta seseorang yang telah meninggal",9,3,"menurun"},
      {"hadas","clue : keadaan tidak suci pada diri seorang muslim",9,5,"mendatar"},
      {"darujalal","clue : nama salah sebuah syurga di akhirat.",11,1,"mendatar"},
      {"darul","clue : negara, daerah (arab)",13,8,"mendatar"},
       
    },
     
    {
      {"ihdad","clue : berkabung iaitu para isteri yang kematian suami dilarang berhias diri selama empat bulan sepuluh hari. berkabung bagi orang lain seperti ibu bapa hanya tiga hari saja. berkabung bagi wanita tertentu sahaja.fahaman yang tidak mempercayai agama. orang yang",1,3,"menurun"},
      {"izrail","clue : malaikat yang bertugas untuk mencabut nyawa",1,5,"mendatar"},
      {"imsak","clue : waktu yang hampir benar dengan siang hari puasa. orang yang berpuasa tidak lagi boleh makan dan minum serta yang membatalkan puasa sehingga waktu berbuka puasa.",1,5,"menurun"},
      {"jahim","clue : salah satu nama neraka diakhirat kelak.",2,1,"mendatar"},
      {"mukhabarah","clue : paroan sawah atau ladang, seperdua, sepertiga, atau lebih atau kurang, sedangkan benihnya dari yang punya tanah",3,7,"menurun"},
      {"takabur","clue : merasa dirinya besar atau lebih dari segala-galanya dari orang lain",4,2,"mendatar"},
      {"khaliq","clue : yang maha pencipta yaitu al ... (asmaul husna)",6,10,"menurun"},
      {"saleh","clue : nabi yang diutus oleh allah untuk menyeru ke kaum tsamud",7,6,"mendatar"},
      {"gharim","clue : orang yang terhutang untuk membelanjakan sesuatu yang baik dan tidak mampu membayarnya. orang ini layak menerima zakat harta.",8,3,"menurun"},
      {"sihir","clue : jampi dan mantera serta perkataan yang diucapkan, atau menggunakn sesuatu yang dapat berpengaruh pada badan, hati atau akal orang yang terkena sihir secara langsuang.",8,5,"menurun"},
      {"khaibar","clue : nama satu tempat di utara madinah. orang yahudi telah berkumpul disini untuk menentang tentera islam secara habis-habisan. rasulullah s.a.w. bersama tenttera-tentera islam telah berjaya menewaskan mereka dalam perang khaibar.",9,2,"mendatar"},
      {"pasir","clue : butir-butir batu yang halus",9,12,"menurun"},
      {"niqab","clue : cadar",10,9,"mendatar"},
      {"ziarah","clue : .... kubur. mengunjungi makam seseorang",12,2,"mendatar"},
      {"sukur","clue : dalam kehidupan kita harus punya banyak rasa...",13,8,"mendatar"}
    },
     
    {
      {"hasyim","clue : .... asyari, pendiri nahdlatul ulama",1,2,"mendatar"},
      {"hijaiyah","clue : nama huruf-huruf arab (al-quran) yang berjumlah  huruf",1,2,"menurun"},
      {"kufur","clue : tidak percaya kepada allah dan rasul-nya",1,10,"menurun"},
      {"khandak","clue : pertahanan atau kubu, perang khandak berlaku pada tahun ke-5 hijrah di madinah di antara tentera islam dengan tentera kafir bersekutu. nabi s.a.w. telah menggali parit sebagai kubu pertahanan daripada serangan musuh. peperangan ini juga dikenali dengan nam",1,12,"menurun"},
      {"istihsan","clue : satu sumber hukum syarak. ia bertentangan dengan kias yang nyata. sebagai contoh sekiranya berlaku ke atas seorang pencuri dipotong tangan kirinya secara tersalah kerana sepatutnya tangan kanan yang dipotong, maka berdasarkan istihsan tidak perlu lagi dipo",2,8,"menurun"},
      {"insaf","clue : perasaan yang timbul dalam hati seseorang berikutan dengan sesuatu peristiwa yang telah berlaku dan dia akan berubah sikap seperti akan berwaspada dan sebagainya.",3,6,"mendatar"},
      {"tasamuh","clue : tenggang rasa , toleransi",4,5,"menurun"},
      {"hajiifrad","clue : berhaji lebih dulu baru mengerjakan umrah. cara ini tidak diwajibkan membayar denda (dam).",5,4,"mendatar"},
      {"alfai","clue : harta tawanan perang yang didapati tanpa peperangan. umpamanya musuh cabut lari sebelum berlaku peperangan dengan meninggalkan harta mereka. harta tersebut dijadikan harta milik negara.",7,2,"mendatar"},
      {"taawuz","clue : doa memohon perlindungan kepada allah dari godaan  setan.",7,10,"menurun"},
      {"jamak","clue : mengumpulkan dua salat wajib tanpa mengurangi jumlah rakaat",8,7,"mendatar"},
      {"tartil","clue : suatu istilah tentang tata cara membaca al-quran yang benar sesuai dengan huruf, kata, tanda bacanya",8,13,"menurun"},
      {"zuhud","clue : sifat yang tidak bergantung kepada harta benda duniawi, meninggalkan kecondongan terhadap kecintaan pada dunia",9,3,"menurun"},
      {"wudhu","clue : membersihkan hadas kecil",10,2,"mendatar"},
      {"sunat","clue : khitan",11,9,"mendatar"},
      {"ghurur","clue : tertipu daya, sejenis kebodohan yang mengakibatkan seseorang meyakini suatu kesalahan sebagai kebenaran dan suatu keburukan sebagai kebaikan",12,1,"mendatar"}
    },
     

    {
      {"kinayah","clue : perkataan dalam al-quran yang sukar dimengertikan maknabnya melainkan dengan karinahnya.",1,2,"mendatar"},
      {"hajarulaswad","clue : sebuah batu hitam yang terletak di sudut sebelah timur kaabah. ia menjadi tempat bermula mengerjakan tawaf dan juga tempat orang habis mengerjakan tawaf.",1,8,"menurun"},
      {"amalan","clue : perbuatan (baik atau buruk)",2,8,"mendatar"},
      {"pertama","clue : surat al alaq ayat - adalah wahyu allah yang .....",3,2,"menurun"},
      {"rendah","clue : tidak tinggi",3,5,"menurun"},
      {"kabiir","clue : yang maha besar yaitu al ... (asmaul husna)",4,7,"mendatar"},
      {"muwalat","clue : berturut-turut membasuh anggtota demi anggota, tidak menyela wudhunya dengan pekerjaan lain.",6,7,"mendatar"},
      {"mugholazhah","clue : adalah najis berat berupa anjing, babi dan anak dari keduanya. cara menyucikannya dengan membasuh sebanyak 7 x dan salah satunya dicampur dengan tanah.",8,2,"mendatar"},
      {"gharar","clue : keraguan, tipuan, atau tindakan yang bertujuan untuk merugikan orang lain, penipuan dengan tidak mengetahui sesuatu yang diakadkan yang di dalamnya diperkirakan tidak ada unsur kerelaan.",8,4,"menurun"},
      {"alamat","clue : tujuan, sasaran",8,11,"menurun"},
      {"mizan","clue : .... adalah timbangan yang digunakan untuk menimbang amal hamba pada hari kiamat.",9,13,"menurun"},
      {"bertobat","clue : sadar dan menyesal akan dosa dan berniat akan memperbaiki tingkah laku dan perbuatan",11,2,"mendatar"},
      {"darwin","clue : seorang ahli falsafah barat yang berpendapat bahawa manusia itu berasal daripada beruk. pendapat itu tidak benar kerana manusia berketurunan daripada nabi adam a.s. dan nabi adam a.s. dijadikan daripada tanah.",13,2,"mendatar"},
      {"setan","clue : penggoda manusia",13,9,"mendatar"}
 
    },
     
    {
      {"talqin","clue : mengajar, memahamkan secara lisan",1,2,"mendatar"},
      {"tajwid","clue : tata cara membaca al-quran yang benar",1,2,"menurun"},
      {"lawhmahfuz","clue : sebuah tempat catatan nasib manusia dan rahsia makhluk allah di alam ghaib yang dijaga dengan penuh rapi oleh para malaikat dan tiada sesiapa yang dapat menghampirinya.",1,4,"menurun"},
      {"impas","clue : sama besarnya",1,6,"menurun"},
      {"solatistisqa","clue : solat sunah 2 rakaat untuk meminta hujan yang dikerjakan dengan berjamaah.",2,9,"menurun"},
      {"pakaianwajib","clue : pakaian yang menutupi aurat, melindungi dari panas dan dingin dan menjauhkan bahaya.",2,12,"menurun"},
      {"qonaah","clue : rela menerima apapun yang diberikan allah",3,8,"mendatar"},
      {"wahhab","clue : yang maha pemberi karunia yaitu al ... (asmaul husna)",4,2,"mendatar"},
      {"kasyaf","clue : nampak sesuatu yang ghaib melalui mata hati. ia seolah-olah nampakdengan mata kasar. seperti yang diriwayatkan bahawa nabi s.a.w. nampak dengan hatinya mayat salah seorang raja najashi yang beragama islam, lalu nabi s.a.w. pun bersolat ghaib.",5,8,"mendatar"},
      {"hijrah","clue : berpindah atau menyingkir untuk sementara waktu dari suatu tempat ke tempat lain yang lebih baik dengan alasan tertentu",6,7,"menurun"},
      {"gharimin","clue : orang yang berhutang untuk kebutuhan yang halal dan tidak sanggup untuk memenuhinya",7,3,"mendatar"},
      {"namrud","clue : yang menghukum bakar nabi ibrahim adalah raja ...",8,2,"menurun"},
      {"jalut","clue : seorang panglima tentera bangsa palestin purba yang pernah berperang dengan talutdan tewas di tangan nabi daud a.s.",9,1,"mendatar"},
      {"faridhah","clue : fardh. jamaknya faraaidh.",10,6,"mendatar"},
      {"kurma","clue : buah asli dari tanah arab buat buka puasa",13,5,"mendatar"}
    },
     
    {
      {"wafat","clue : meninggal dunia",1,3,"menurun"},
      {"malam","clue : ada siang ada",1,9,"mendatar"},
      {"mendengar","clue : allah mempunyai sifat sama artinya ....",1,9,"menurun"},
      {"ladza","clue : salah sebuah neraka yang penuh dengan pelbagai azab. ladza adalah tempat bagi orang yang menderhaka kepada allah s.w.t. ada pendapat ulama mengatakan antara penhuni-penghuninya ialah iblis.",1,11,"menurun"},
      {"melihat","clue : bashar artinya maha .... (sifat wajib allah)",1,13,"menurun"},
      {"jabbar","clue : yang memiliki mutlak kegagahan yaitu al ... (asmaul husna)",2,2,"mendatar"},
      {"halkum","clue : pembuluh pada leher binatang iaitu tempat pernafasan yang wajib dipotaong ketika menyembelih.",4,2,"mendatar"},
      {"mustahil","clue : tidak mungkin",4,7,"menurun"},
      {"tursina","clue : bukit tempat nabi musa menerima wahyu dari allah swt",6,4,"mendatar"},
      {"ghoib","clue : malaikat itu termasuk mahluk .... artinya tidak bisa dilihat dan diraba",7,1,"menurun"},
      {"munfiq","clue : orang yang berinfak",7,3,"menurun"},
      {"rajam","clue : hukuman atau siksaan badan bagi pelanggar hukum agama (misal orang berzina) dengan lemparan batu dan sebagainya",8,6,"mendatar"},
      {"ustad","clue : guru agama atau guru besar (laki-laki)",9,5,"menurun"},
      {"bailtullah","clue : ertinya rumah allah s.w.t. iaitu sebuah binaan yang terletak ditengah-tengah masjidil haram atau lebih dikenali dengan nama kaabah.",11,1,"mendatar"},
      {"dhammah","clue : lam menjadi lu (harakat)",13,5,"mendatar"}
    },
     
    {
      {"nikmat","clue : pemberian atau karunia dari allah",1,1,"mendatar"},
      {"kaabah","clue : sebuah bangunan yang terletak di tengah-tengah masjidil haram di mekah. bentuknya empat segi, tinggi 15 meter, panjang 11 meter lebih dan lebarnya kira-kira 10 meter. ia juga bernama baitul al-haram dan dibina oleh nabi ibrahim a.s. ia menjadi arah kiblat",1,3,"menurun"},
      {"ibtida","clue : memulai bacaan.",1,8,"mendatar"},
      {"tahallul","clue : kegiatan mencukur rambut selesai melakukan rangkaian ibadah haji atau umroh",1,10,"menurun"},
      {"ashar","clue : setelah dhuhur",1,13,"menurun"},
      {"baitullah","clue : rumah allah (kabah)",3,2,"mendatar"},
      {"tahfidz","clue : menghafal al-quran",5,2,"mendatar"},
      {"muakad","clue : sunah yang di anjurkan",7,12,"menurun"},
      {"ribafadhal","clue : jual-beli atau tukar-menukar terhadap satu barang yang zatnya sama tapi lualitasnya berbeda. misalnya barang 1 kilo ditukar dengan 2 kilo kerana beda mutu, atau pinjam 15.000 bayar 20.000, kedua cara",8,1,"mendatar"},
      {"ihsan","clue : berbuat baik, melakukan dengan baik, melampaui atau mengetahui dengan baik",8,2,"menurun"},
      {"falak","clue : ilmu perbintangan, astronomi islam",8,5,"menurun"},
      {"dibagh","clue : menyamak kulit binatang,. semua kulit binatang yang aliun daripada anjing dan babi menjadi suci dengan disamak. caranya sila lihat pada bab samak.",8,7,"menurun"},
      {"asnaf","clue : golongan yang layak menerima zakat. terdapat lapan asnaf yang layak menerimanya iaitu orang fakir, orang miskin, amil, mualaf, hamba mukatab, orang musafir, orang yang berjuang di jalan allah, dan orang yang berhutang kerana kemuslihatan umum",8,9,"menurun"},
      {"azzawajalla","clue : ertinya yang maha mulia dan maha agung. hanya allah s.w.t. saja yang layak bersifat demikian.",11,2,"mendatar"}
    },
     
 
    {
          
      {"kariim","clue : maha pemurah  (asmaul husna)",1,2,"mendatar"},
      {"almarhum","clue : sebutan bagi orang islam yang telah meninggal dunia",1,3,"menurun"},
      {"isbat","clue : sidang penetapan  syawal",1,9,"menurun"},
      {"salat","clue : rukun islam kedua, beribadah kepada allah",2,9,"mendatar"},
      {"hajiqiran","clue : mengerjakan haji dan umrah dalam satu niat. diwajibkan membayar denda (dam).",4,2,"mendatar"},
      {"ibnussabil","clue : orang-orang musafir yang bertujuan untuk kebaikan yang baginya berhak diberi zakat.",4,5,"menurun"},
      {"sakinah","clue : suasana kehidupan (dalam rumah tangga) yang penuh kedamaian dan ketentraman",5,13,"menurun"},
      {"hutamah","clue : sebuah neraka di akhirat kelak yang mana apinya berkobar-kobar sehingga memakan hati penghuninya, sedangkan mereka terikat pada tiang dan pintu neraka ditutup.",6,7,"menurun"},
      {"nuzulul","clue : ..... quran adalah peristiwa turunya al-quran",7,2,"mendatar"},
      {"masbuk","clue : makmum ..... adalah jamaah salat yang terlambat",7,10,"menurun"},
      {"madzi","clue : air putih bergetah yang keluar sewaktu mengingat senggama atau ketika sedang bercanda, kadang-kadang keluarnya tidak terasa. jika ia menimpa badan wajib dicuci, dan jika menimpa kain, cukuplah dengan",8,9,"mendatar"},
     
     
      {"fakih","clue : orang yang paham terhadap aturan atau syariat islam.",9,2,"menurun"},
      {"membaca","clue : perintah pertama al quran yaitu ......",10,7,"mendatar"},
      {"khaal","clue : saudara lelaki ibu.",13,1,"mendatar"}
    },

    {
          
      {"hajar","clue : istri nabi ibrahim bernama siti .....",1,3,"mendatar"},
      {"jabariyah","clue : satu mazhab dalam ilmu tauhid. antara fahamnannya ialah bahawa usaha dan ikhtiar manusia sama sekali tidak mempunyai peranan dalam menentukan nasib kerana segala-galanya, yang baik atau buruk sudah ditentukan oleh iradat alah s.w.t. dari azali lagi dan man",1,5,"menurun"},
      {"kafalah","clue : jaminan yang diberikan oleh penanggung (kafil) kepada pihak ketiga yang memenuhi kewajiban pihak kedua atau yang ditanggung.",1,11,"menurun"},
      {"yasin","clue : salah satu surat dalam al quran",1,13,"menurun"},
      {"rebana","clue : gendang berbentuk bundar dan pipih yang merupakan khas suku melayu yang dijadikan instrumen alat musik dalam mengiringi lagu-lagu keagamaan",2,8,"mendatar"},
     
      {"hajib","clue : orang yang kedudukannya menghalangi orang lain beroleh harta warisan, atau mengurangi perolehan warisan orang lain. misalnya bapak menghalangi perolehan waris kakek, anak menghalangi perolehan waris",3,1,"mendatar"},
             

      {"muntaqim","clue : yang maha pemberi balasan yaitu al ... (asmaul husna)",4,7,"menurun"},
     
      {"istinbat","clue : mengeluarkan sesuatu hukum dengan cara berijtihad oleh ulama feqah.",5,1,"menurun"},
     
      {"perkumpulan","clue : yaumul mahsyar adalah hari ....",5,3,"mendatar"},
     
      {"tawaduk","clue : rendah hati",8,4,"mendatar"},
     
      {"fardhu","clue : sesuatu yang jika dikerjakan berpahala dan jika ditinggalkan berdosa, misalnya solat 5 waktu, puasa ramadhan, dll.",8,13,"menurun"},
     
      {"sahur","clue : aktivitas makan pada dini hari sebelum berpuasa",9,3,"menurun"},
     
      {"rikaz","clue : benda temuan (yang berasal dari dalam bumi dan mempunyai nilai berharga) ( barang tambang )",9,11,"menurun"},
     
      {"ikhtiar","clue : untuk mencapai cita-cita yang diinginkan kita harus berusaha atau disebut ber...",10,7,"mendatar"},
     
      {"alhalim","clue : salah satu nama daripada al-asma al-husna yang bermaksud yang maha penyantun dan maha penyabar kepada makhluk-makhluknya yang meminta ampun.",11,1,"mendatar"},

      {"qanaah","clue : menerima apa adanya",12,8,"mendatar"},
     

      {"ruqba","clue : pemberian suatu benda kepada orang lain dengan perjanjian",13,3,"mendatar"}
    },
      
      
    {
      {"barr","clue : yang maha melimpahkan kebaikan yaitu al ... (asmaul husna)",1,3,"menurun"},
      {"hawiyah","clue : neraka .... , neraka bagi orang-orang yang ringan timbangan kebaikannya , merupakan api yang sangat panas",1,7,"menurun"},
      {"qisas","clue : pembalasan (memberi hukuman yang setimpal)",1,9,"mendatar"},
      {"sanad","clue : sandaran yang dapat dipercaya",1,13,"menurun"},
      {"syahadat","clue : rukun islam yang pertama",2,1,"mendatar"},
      {"sadis","clue : kejam, tidak mengenal belas kasihan",2,1,"menurun"},
      {"alhujurat","clue : surah al-quran yang ke-49. surah ini mengandungi 18 ayat yang diturunkan di madinah. ia bererti bilik -bilik tempat isteri-isteri rasulullah s.a.w.",2,5,"menurun"},
      {"quran","clue : kitab suci umat islam",3,9,"mendatar"},
      {"qardh","clue : perjanjian sesuatu kepada orang lain dalam bentuk pinjaman yang akan dibayar dengan nilai yang sama.",3,9,"menurun"},
      {"khilafah","clue : jawatan yang disandang oleh seorang khalifah sebagai pengganti rasulullah s.a.w.",5,11,"menurun"},
      {"addahr","clue : surah al-quran yang ke-76. surah ini mengandungi 31 ayat diturunkan di mekah. ad-dahr bermaksud masa. didalam surah ini , allah s.w.t. telah mengingatkan manusia kerana masa sentiasa beredar dan manusia masih dalam keadaan leka.",6,7,"mendatar"},
      {"qodar","clue : malam bulan, atau lailatul....",8,2,"menurun"},
      {"baitulmal","clue : satu jabatan kewangan di bawah kelolaan jabatan hal ehwal agama islam dan adat istiadat orang melayu tiap-tiap negeri di malaysia. jabatan ini ditugaskan mengendalikan kewangan seperti memungut hasil zakat dan lain-lain serta membahagi-bahagikan perbelanja",9,4,"mendatar"},
      {"ribanasiah","clue : pinjaman dengan keharusan untuk memberikan tambahan (riba) atau bunga ketika akan membayarnya, hukumnya haram.",12,2,"mendatar"}
    },
     
    {

       
      {"tazhim","clue : mengagungkan.",1,2,"mendatar"},
      {"takdirtakdir","clue : dam yang wajib dibayar oleh jemaah haji yang melakukan kesalahan yang tertentu  damnya boleh dipilih sama ada menyembelih seekor kambing atau bersedekah 12 cupak makanan kepada enam orang fakir miskin atau berpuasa selama tiga hari",1,2,"menurun"},
      {"hamil","clue : hasil hubungan badan",1,9,"mendatar"},
      {"mubran","clue : takdir ..... ketentuan dari allah yang tidak dapat diubah",1,11,"menurun"},
      {"lukisan","clue : gambar dengan tangan",1,13,"menurun"},
      {"maghrib","clue : sholat fardu  rokaat",3,5,"mendatar"},
      {"mubadzir","clue : sia-sia.",3,5,"menurun"},
      {"hikmat","clue : 1-tujuan disebalik sesuatu ibadat yang disuruh kita melakukannya. contohnya hikmat kita disuruh mengerjakan ibadat haji supaya berpeluang mengenali orang -orang islam dari seluruh pelosok dunia. 2- kata-kata bijak pandai atau falsafah yang terbit daripada",5,7,"menurun"},
      {"rawatib","clue : salat sunah yang dikerjakan (secara tetap) setelah atau sebelum salat fardu",6,2,"mendatar"},
     
      {"ijarah","clue : perjanjian sewa menyewa suatu barang dalam waktu tertentu melalui pembayaran sewa.",7,9,"menurun"},
      {"manhaj","clue : jalan atau metode",8,12,"menurun"},
      {"hidayah","clue : petunjuk allah",9,4,"mendatar"},
      {"masih","clue : sebutan lain dari nabi isa, al-",11,8,"mendatar"},
      {"religi","clue : kepercayaan kepada tuhan",12,2,"mendatar"},
    },
     
    {

      {"mukalaf","clue : muslim yang dikenai kewajiban atau perintah dan menjauhi larangan agama (pribadi muslim yang sudah dapat dikenai hukum).",1,2,"mendatar"},
     
      {"khuluk","clue : tebus talak. isteri boleh meminta cerai dari suaminya dengan bayaran tertentu mengikut persetujuan kedua-dua belah phak. apabila isteri membayar, suami menceraikannya.",1,4,"menurun"},
     
      {"fasik","clue : orang yang melakukan dosa besar tanpa betaubat. atau orang yang melakukan dosa kecil yang berlarutan dan orang yang melakukan kejahatan sesama manusia.",2,1,"menurun"},
     
      {"munajat","clue : doa sepenuh kepada allah swt agar dikabulkan doanya",3,3,"mendatar"},
             
      {"ibnuishak","clue : namanya muhammad bin ishak al-madani. beliau terkenal sebagai ulama hadis dan sejarah. antara bukunya yang terkenal ialah siratu nabawiyah. setelah berhijrah ke beberapa buah tempat akhirnya beliau menetap di baghdad dan meninggal dunia di sana.",5,1,"mendatar"},
     
      {"solat","clue : ibadah yang terdiri dari perkataan dan perbuatan tertentu yang dimulai dengan takbir bagi allah dan disudahi dengan memberi salam.",5,6,"menurun"},
     
      {"khiyar","clue : hak masing-masing pihak yang berakad (penjual-pembeli) untuk memutuskan akadnya, apakah akan diteruskan atau dibatalkan",5,9,"menurun"},
             
      {"ujrah","clue : imbalan yang wajib dibayar oleh pemberi kuasa pembiayaan , mudharib atas jasa yang dilakukan berdasarkan akad wakalah bi al-ujrah.",5,13,"menurun"},
     
      {"waduud","clue : yang maha mengasihi yaitu al ... (asmaul husna)",7,3,"menurun"},
     
      {"perawi","clue : orang yang meriwayatkan hadis.",7,11,"menurun"},
     
      {"dammah","clue : tanda seperti koma di atas huruf arab yang menyatakan bahwa huruf tersebut berbunyi u",8,2,"mendatar"},
     
      {"makruh","clue : perbuatan yang sebaiknya tidak dilakukan",9,8,"mendatar"},
     
      {"alhadid","clue : surah al-quran yang ke-57. surah ini mengandungi 29 ayat yang diturunkan di madinah. al-hadid bermaksud besi kerana kerana di dalamnya allah s.w.t. menjelaskan, dialah yang menjadikan besi yang kuat untuk kegunaan manusia dalam hidupnya.",12,6,"mendatar"}
    },
     
    {
     
      {"adha","clue : idul qurban atau idul...",1,3,"mendatar"},
     
      {"hukumtilawah","clue : hukum atau kaedah membaca al-quran atau tajwid.",1,5,"menurun"},
     
      {"jialah","clue : permintaan upah tertentu terhadap pekerjaan yang telah dikerjakan atau permintaan dari seseorang kepada orang lain untuk menemukan barang yang hilang dengan perjanjian akan diberi upah.",2,2,"menurun"},
     
      {"kasrah","clue : tanda baca bahasa arab untuk meyatakan bunyi i",2,8,"mendatar"},
     
      {"agamatauhid","clue : agama yang mempunyai kepercayaan bahawa tuhan itu cuma satu sahaja iaitu allah s.w.t. yang mempunyai kuasa yang tidak terbatas. contohnya agama islam.",2,12,"menurun"},
     
      {"wahyu","clue : petunjuk dari allah yang diturunkan kepada nabi dan rasul",4,1,"mendatar"},
     
      {"jallalah","clue : menurut ad-dumairi rahimahullah binatang yang makan najis dan tahi dipanggil al-jallalah. di dalam kitabnya hayah al-hayawan al-kubra beliau menyatakan",4,9,"menurun"},
     
      {"mutlaq","clue : lafaz yang menunjukkan kepada satu satuan tertentu tetapi tanpa pembatasan.",5,5,"mendatar"},
     
      {"habil","clue : seorang anak nabi adam a.s. yang telah diterima ibadat korbannya. habil dibunuh abangnya kerana cemburu.",7,2,"mendatar"},
     
      {"muallaq","clue : takdir ..... ketentuan dari allah yang masih dapat diubah melalui usaha",8,7,"mendatar"},
     
      {"mabrur","clue : ibadah haji yang diterima allah dinamakan haji ....",8,7,"menurun"},
     
      {"siwak","clue : kayu yang digunakan untuk membersihkan mulut",9,3,"menurun"},
     
      {"hidir","clue : setengah ulama mengatakan hidir itu nabi. dan setengah pula mengatakan beliau hanya wali allah s.w.t. terdapat cerita-cerita rekaan yang mengatakan hidir masih hidup hingga sekarang.",11,9,"mendatar"},   
     
      {"makhluk","clue : semua ciptaan allah yang ada dibumi disebut ...",12,2,"mendatar"}
    },
     
    {

      {"fiqah","clue : ilmu perundangan islam mengenai tiap-tiap perlakuan orang yang telah mukalaf. ilmu ini mempunyai hukum wajib, sunat, haram, makruh, harus, sah dan batal.",1,2,"mendatar"},
     
      {"ijtihad","clue : pendapat , tafsiran",1,3,"menurun"},
     
      {"besar","clue : arti bacaan takbir ( allahu akbar ), artinya alah maha .....",1,8,"menurun"},
     
      {"gamis","clue : baju panjang khas timur tengah",1,10,"menurun"},
     
      {"hebah","clue : menghadiahkan sesuatu benda atau barang kepada orang lain. setelah diberikan kepada orang yang diberi, ianya tidak boleh diambil semula.",2,7,"mendatar"},
     
      {"ibnusabil","clue : maksudnya orang yang meninggalkan rumahtangga dan keluarga untuk bermusafir. mereka bermusafir kerana mencari keredhaan allah s.w.t. seperti mencari ilmu dan sebagainya. mereka berhak mendapat bantuan dan zakat harta.",4,3,"mendatar"},
             
      {"saudara","clue : sesama muslim kita adalah...",6,6,"menurun"},
     
      {"baihaqi","clue : seorang imam hadis yang masyhur berasal dari khurasan. namanya abu bakar bin husain. beliau orang yang kuat mempertahankan pendapat mazhab shafie. beliau dilahirkan pada 994 masihi dan meninggal dunia pada tahun 1066 masihi.",6,12,"menurun"},
     
      {"fadilah","clue : kelebihan atau pahala yang akan diperoleh oleh orang yang melakukan sesuatu amalan. banyak hadis yang meriwayatkan tentang kelebihan mengerjakan amalan-amalan kebajikan.",7,1,"mendatar"},
     
      {"firaun","clue : nabi musa as hidup pada zaman raja ...",7,1,"menurun"},
     
      {"jahanam","clue : salah satu nama neraka di akhirat.",7,10,"menurun"},
     
      {"zahid","clue : sebutan bagi orang yang berperilaku zuhud",8,9,"mendatar"},
     
      {"hibah","clue : pemberian cuma-cuma",9,3,"menurun"},
     
      {"ihyaulmawat","clue : mengimarahkan tanah terbiar umpamanya dengan bercucuk tanam yang bukan kepunyaan orang lain hukumnya sunat.menghidupkan tanah mati,membuka lahan baru untuk ditanami atau untuk dibangun dan tanah tersebut bukan milik seseorang atau milik orang lain tetapi",10,3,"mendatar"},
     
      {"alkhabir","clue : satu daripada nama allah s.w.t. (al-asma al-husna) yang bererti yang amat mengetahui dengan seluas-luas akan hakikat sesuatu daripada perkara besar hingga kepada perkara-perkara kecil. sesiapa yang berzikir ya khabir sebanyak 812 kali tiap-tiap hari selama",12,6,"mendatar"}
    },
     
    {

      {"qiradh","clue : terciptanya akad antara pemilik modal dengan pengelola modal dengan syarat keuntungan di antara keduanya.",1,2,"mendatar"},
     
      {"ikhfakhakiki","clue : satu cara dengan bacaan mendengungkan bunyi huruf nun mati atau tamwin apabila disambut oleh salah satu huruf berikut, sin, ta, jim, zai, sod, dal, kob, fa, yha, dhot, to, zo, syim, zal.",1,3,"menurun"},
     
      {"jahil","clue : ertinya orang yang tidak berilmu iaitu bodoh, lawannya jahil. jahil mukarab bererti orang yang sangat jahil dan tidak tahu langsung tentang agama.",2,9,"mendatar"},
     
      {"halqahzikir","clue : bentuk bulatan para peserta yang biasa dibuat dalam majlis berzikir dengan diketuai oleh seorang pemimpin atau imam.",2,11,"menurun"},
             
      {"khusnul","clue : orang yang baik di akhir hidupnya disebut ..... khotimah",3,2,"mendatar"},
             
      {"damihsar","clue : denda kerana tidak dapt meneruskan ibadat haji kerana ditahan oleh pihak yang berkuasa atau dan sebagainya. orang yang berkenaan hendaklah menyembelih seekor kambing dan bercukur atau bergunting rambut dengan niat tahalul.",5,2,"mendatar"},
             
      {"renggang","clue : ada celahnya, tidak rapat, kurang erat",5,9,"menurun"},
     
      {"beduk","clue : yang di pukul",6,1,"menurun"},
     
      {"gunnah","clue : bacaan berdengung",7,6,"mendatar"},
             
      {"mafhum","clue : hukum yang tidak ditunjukkan oleh ucapan lafad itu sendiri, tetapi dari pemahaman terhadap ucapan lafaz tersebut.",7,13,"menurun"},
     
      {"faqih","clue : orang yang ahli di dalam ilmu fiqih",9,5,"menurun"},
     
      {"khilaf","clue : keliru, salah (yang tidak disengaja)",10,1,"mendatar"},
     
      {"makkah","clue : surat al-fatihah turun di kota",10,8,"mendatar"},
     
      {"kaifiat","clue : keadaan menurut sifatnya",12,1,"mendatar"}
    },
     

    {


      {"izhar","clue : satu cara membaca ayat al-quran dengan menyatakan bunyi huruf nun yan mati atau tanwin apabila bertemu dengan salah satu huruf-huruf berikut, alif, hamzah, ha, ho, ghin, ain, kha.",1,2,"mendatar"},
     
      {"zakaria","clue : nabi ke-",1,3,"menurun"},
     
      {"sabil","clue : musafir yang sedang dalam perjalanan disebut ibnu...",2,1,"menurun"},
     
      {"fadhilah","clue : keutamaan dan kemuliaan dalam ibadah",2,13,"menurun"},
     
      {"kencing","clue : air seni, air yang keluar dari kemaluan",3,3,"mendatar"},
             
      {"sabilillah","clue : orang yang berjuang untuk menegakan agama allah disebut ...",3,11,"menurun"},
     
      {"ihram","clue : kain ..... . pakaian khusus yang digunakan khusus pada waktu melaksanakan haji (putih dan tidak berjahit)",5,1,"mendatar"},

      {"khitbah","clue : peminangan seorang perempuan untuk dijadikan istri, pengajuan lamaran atau pinangan kepada pihak wanita",5,7,"mendatar"},
             
      {"istinja","clue : penyucian setelah kencing atau buang kotoran dengan menggunakan air atau batu.",5,9,"menurun"},
     
      {"tabarruk","clue : mencari berkah.",6,6,"menurun"},
     
      {"maslahat","clue : sesuatu yang mendatangkan kebaikan (keselamatan dan sebagainya), faedah, guna",7,2,"mendatar"},
     
      {"naqli","clue : dalil ..... keterangan yang dijadikan kebenaran berdasarkan pada al-quran.",8,1,"menurun"},
     
      {"alahzab","clue : surah al-quran yang ke-33. surah ini diturunkan di madinah dan mengandungi 73 ayat. ahzab bererti pasukan tenteradaripada pelbagai suku kaum yang berjumlah sepuluh ribu orang. mereka bergabung untuk menyerang kerajaan islam di madinah pada tahun ke-5 hijra",9,1,"mendatar"},
     
      {"hafal","clue : telah masuk dalam ingatan",9,4,"menurun"},
     
      {"pasai","clue : samudera ... (kerajaan islam di pesisir pantai utara sumatera)",11,8,"mendatar"},
     
      {"yakub","clue : ayahanda nabi yusuf",12,3,"mendatar"}
    },
     
    {

      {"musaqah","clue : kerjasama antara pemilik kebun dan tukang kebun, dimana pemilik kebun mempersilahkan tukang kebun untuk memeliharanya, sedang penghasilannya akan dibagi sesuai dengan perjanjian keduanya sewaktu akad.",1,1,"mendatar"},
     
      {"shalat","clue : amal ibadah yang lebih dahulu dihisab oleh allah adalah .....",1,3,"menurun"},
     
      {"ruqyah","clue : metode pengobatan ganggunan jin",1,11,"menurun"},

      {"aljathiah","clue : surah al-quran yan ke-45. surah yang mengandungi 37 ayat yang diturunkan di mekah. al-jathiah bererti manusia yang berlutut kerana sangant takut pada haru kiamat nanti.",2,9,"menurun"},
     
      {"fathah","clue : tanda diakritik berupa garis di atas huruf arab yang menyatakan bunyi a",2,13,"menurun"},
     
      {"addailami","clue : namanya shahradar bin syirawih, dilahirkan di dailam. beliau seorang ulama hadis. di antara kitab hadisnya ialah kitab al-firdaus. beliau meninggal dunia pada tahun 557 hijrah.",3,1,"menurun"},
     
      {"bilal","clue : muadzin pertama dalam sejarah islam",3,5,"mendatar"},
     
      {"ammuljamaah","clue : tahun orang islam bersatu buat seketika kerana saidina hasan bin ali telah menyerahkan kuasa khalifah kepada muawiyah bin abu suffian.",5,3,"mendatar"},
     
      {"hayati","clue : menggunakan sesuatu dengan berterusan atau menjadikan sesuatu sebagai amalan biasa.",7,4,"menurun"},
     
      {"hakikat","clue : ertinya makna yang sebenar atau makna yang asal bagi sesuatu benda. lawan perkataan hakikat ialah majaz iaitu bukan makna yang sebenar, cuma pinjaman sahaja.",8,6,"mendatar"},
     
      {"tarjih","clue : mengambil yang lebih baik.memilih yang paling benar diantara yang benar, cara ini dilakukan jika ia memenuhi syarat-syarat ijtihad, dan menguasai ilmu al-quran dan hadits.",8,12,"menurun"},
     
      {"mujadalah","clue : berdiskusi dengan mempergunakan logika yang rasional dengan argumentasi yang berbeda",10,1,"mendatar"},
     
      {"ijmali","clue : sesuatu yang dijelaskan dengan keseluruhan sahaja atau secara ringkas. kebanyakan hukum di dalam al-quran dinyatakan secara ijmali, kemudian ayat atau hadis yang lain yang menjelaskan secara terperinci.",12,4,"mendatar"}
    },
     
    {
     
      {"shabuur","clue : yang maha sabar yaitu as ... (asmaul husna)",1,2,"mendatar"},
     
      {"hajitamattu","clue : mendahulukan umrah daripada haji dalam musim haji diantara tanggal 1 syawal hingga 9 dzulhijjah. cara ini diwajibkan membayar denda (dam).",1,3,"menurun"},
             
      {"solatdhuha","clue : solat sunah 2 rakaat atau 8 rakaat atau 12 rakaat yangwaktunya mulai terbitnya matahari setinggi tombak (sekitar jam 8 pagi) hingga menjelang waktu dzuhur.",1,10,"menurun"},
     
      {"obor","clue : penerangan yang menggunakan bambu dan minyak tanah",2,10,"mendatar"},
             
      {"ridwan","clue : malaikat yang bertugas menjaga pintu surga",4,2,"mendatar"},
             
      {"syarat","clue : ketentuan yang harus dipenuhi untuk sah atau tidaknya suatu pekerjaan",5,13,"menurun"},
             
      {"taghrib","clue : kelompok yang mampu meneruskan pendidikan ke luar negeri (negara barat)",6,2,"mendatar"},
             
      {"ringkas","clue : qasar dalam sholat",6,6,"menurun"},
     
      {"jamaah","clue : kumpulan orang sedang beribadah",7,1,"menurun"},
             
      {"nusyuz","clue : meninggalkan kewajiban bersuami istri, nusyuz dari pihak suami misalnya bersikap kasar dan keras terhadap istri, tidak mau menggaulinya dan tidak memberikan hak-haknya. nusyuz dari pihak istri misaln",8,6,"mendatar"},
     
      {"matang","clue : sudah tua dan sudah sampai waktunya untuk dipetik",9,1,"mendatar"},
     
      {"khurafat","clue : kepercayaan atau amalan karut yang bertentangan dengan agama islam yang sebenarnya. sebagai contoh mendapat bala kempunan disebabkan kempunan memakan sesuatu, puja pantai dan sebagainya.",10,6,"mendatar"},
             
      {"sombong","clue : merasa diri lebih dari orang lain",12,6,"mendatar"}
    },
     
    {

      {"munfarid","clue : salat  yang  dilaksanakan  sendiri",1,2,"mendatar"},
     
      {"mujiib","clue : yang maha mengabulkan yaitu al ... (asmaul husna)",1,2,"menurun"},
     
      {"pengampun","clue : al ghofur artinya allah maha ....",1,12,"menurun"},
     
      {"bohong","clue : salah satu perbuatan tercela",3,8,"mendatar"},
             
      {"jinayah","clue : kajian ilmu hukum islam yang berbicara tentang kejahatan, hukum pidana islam",4,1,"mendatar"},
     
      {"aljabbar","clue : salah satu dari nama allah s.w.t. (al-asma al-husna) yang bererti allah maha berkuasa melakukan apa-apa saja yang dikehendaki ke atas makhluknya. sekiranya kita berzikir ya jabar sebanyak 206 kali pagi dan petang, tiada terdaya orang lain menzalimi ke atas",4,4,"menurun"},
     
      {"thawaf","clue : salah satu kegiatan ibadah haji",5,8,"mendatar"},
     
      {"taqlid","clue : mengikuti pendapat orang lain tanpa mengetahui sumber atau alasannya.",7,3,"mendatar"},
     
      {"lebaran","clue : setelah puasa selesai",7,6,"menurun"},
             
      {"ruqbaa","clue : pemilikan barang bagi siapa yang masih hidup diantara dua orang.",7,10,"menurun"},
     
      {"fitrah","clue : zakat di bulan ramadhan",8,1,"menurun"},
     
      {"sujud","clue : menempatkan dahi, hidung, telapak tangan, lutut, dan ujung kaki di lantai",8,9,"mendatar"},
             
      {"tilawah","clue : membaca al quran dengan lagu",10,1,"mendatar"},
             
      {"wasifah","clue : ertinya ketat menampakkan bentuk badan dan tipis, seningga namkpak bahagian di bawah bajunya.",12,5,"mendatar"}
    },
     
    {


      {"abdulbar","clue : namanya ialah yusuf. beliau adalah seorang perawi dan pengkaji ilmu hadis yang masyhur.",1,1,"mendatar"},
             
      {"dirayah","clue : ilmu yang membahaskan makna atau maksud perkataan-perkataan di dalam hadis bersandarkan kaedah bahasa.ia satu cabang daripada ilmu hadis.",1,3,"menurun"},
     
      {"ramadhan","clue : bulan puasa",1,12,"menurun"},
             
      {"kufah","clue : sebuah bandar di negara iraq. saiyidina ali telah memindahkan pusat pentadbiran dari madinah ke kufah kerana di sana lebih banyak penyokongnya. beliau wafat dan dikebumikan di kufah.",2,9,"mendatar"},

             
      {"tarawih","clue : sholat sunnah malam ramadhan",3,1,"mendatar"},
     
      {"mustahiq","clue : orang-orang yang berhak menerima zakat disebut ...",4,10,"menurun"},
     
      {"mafquud","clue : orang yang pergi dan terputus kabar beritanya, tidak diketahui dimana dia, masih hidup atau sudh mati.",5,6,"mendatar"},
     
      {"fikih","clue : ilmu tentang hukum islam",5,8,"menurun"},
     
      {"muhrim","clue : orang yang masih ada hubungan keluarga dekat sehingga terlarang menikah dengannya",7,1,"mendatar"},
     
      {"musyrik","clue : lelaki yang menyekutukan allah, dan jika perempuan disebut musyrikah.",7,1,"menurun"},
             
      {"sirriyah","clue : shalat dengan suara pelan",9,1,"mendatar"},
             
      {"wakaf","clue : menahan harta dan memberikan manfaatnya di jalan allah.",9,13,"menurun"},
     
      {"siksa","clue : balasan keburukan sebagai akibat dari perbuatan manusia selama hidup di dunia yang berbuat keburukan.",10,9,"mendatar"},
     
      {"ibnurusyd","clue : namanya muhammad bin ahmad bin rusyd. di barat beliau terkenal denga nama averroes, dilahirkan pada tahun 520 hijrah dan meninggal dunia pada tahun 595 hijrah. beliau terkenal dengan ilmuan islam dan ahli falsafah yang banyak menggunakan akal fikiran dan f",12,1,"mendatar"}
    },
     
    {

      {"mujadalah","clue : berdiskusi dengan mempergunakan logika yang rasional dengan argumentasi yang berbeda",1,3,"menurun"},
     
      {"zaujah","clue : isteri",1,9,"menurun"},
     
      {"husnudzan","clue : berprasangka baik",2,2,"mendatar"},
     
      {"ibnumajah","clue : namanya muhammad bin yazid al-qazwini. beliau dilahirkan pada tahun 209 hijrah dan meninggal dunia pada tahun 273 hijrah. beliau seorang ulama hadis yang termasyhur. antara kitabnya yang terkenal ialah as-sunan ibnu majah.",3,12,"menurun"},
              
      {"lahwun","clue : macam mainan sahaja atau kesenangan yang sementara sahaja. contohnya kesenangan dan nikmat di dunia yang hanya merupakan kesenangan yang sekejap sahaja dan tidak lama, tidak seperti kesenangan dan nikmat akhirat yang berkekalan.",4,5,"menurun"},
             
      {"muddai","clue : orang yang meminta hak.",5,1,"mendatar"},
     
      {"muzaraah","clue : paroan sawah , ladang, seperdua, sepertiga, atau lebih atau kurang, sedangkan benihnya dari petani (orang yang menggarap).",5,1,"menurun"},
     
      {"khusuf","clue : gerhana bulan. sunat melakukan solat sunat khusuf sebanyak dua rakaat secara berjemaah apabila kelihatan gerhana bulan.",6,8,"mendatar"},

     
      {"mubazir","clue : sia-sia.",7,7,"menurun"},
             
      {"abuhurairah","clue : salah seorang sahabat rasulullah s.a.w. dan telah memeluk islam pada tahun ke-7 hijrah. nama sebenarnya ialah abdul rahman bin sakhar, beliau banyak menghabiskan masanya dengan mendampingi rasulullah s.a.w. seorang yang kuat ingatan dalam menghafaz hadis d",8,3,"mendatar"},
     
      {"tarwiyah","clue : berhubungan dengan rute perjalanan haji menuju arafah melalui mina pada tanggal  dzulhijjah dan mabit di mina",10,6,"mendatar"},
     
      {"mawaris","clue : hukum warisan dalam islam, yaitu ketentuan hukum islam dalam hal pembagian harta pusaka peninggalan.",13,3,"mendatar"}
    },
     
    {

      {"khusyuk","clue : sungguh-sungguh, penuh kerendahan hati",1,2,"mendatar"},
     
      {"hijriah","clue : tahun , kalender islam",1,3,"menurun"},
     
      {"pahala","clue : ganjaran dari perbuatan baik",1,13,"menurun"},
     
      {"fatimiah","clue : sebuah kerajaan islam lanjutan daripada pemerintahan saidina ali di tunisia yang bermula pada tahun 297 hijrah selama 250 tahun dengan sebanyak 14 orang khalifah. pengasas dinasti ini ialah mahdi ubaidullah.",3,6,"mendatar"},
     
      {"iktikaf","clue : berdiam diri di masjid untuk beribadah",3,9,"menurun"},
     
      {"mungkar","clue : durhaka, melanggar perintah allah.",5,6,"menurun"},
     
      {"alkursi","clue : suatu alat kebesaran kerajaan allah s.w.t. berhadapan dengan arasy. tiada sesiapa yang mengetahui hakikatnya dan tujuannya, melainkan allah s.w.t. jua yang mengetahuinya.",6,3,"mendatar"},
     
      {"arofah","clue : hari ke-9 dalam bulan dzulhijjah",7,11,"menurun"},
     
      {"itikaf","clue : berdiamnya seorang muslim yang berakal di dalam masjid untuk melakukan ketaatan.tinggal di dalam masjid melakukan aneka amal ibadah dalam rangka mendekatkan diri kepada allah. dilakukan pada bulan ramadhan mulai tanggal ke-21.",8,2,"menurun"},
     
      {"mahram","clue : orang yg haram untuk dinikahi karena keturunan",8,8,"mendatar"},
     
      {"khiarsyarat","clue : penjual atau pembeli boleh membuat syarat dalam akad jual beli dalam masa tiga hari sama ada terus membeli atau sebaliknya.",11,2,"mendatar"},
     
      {"firdaus","clue : nama salah sebuah syurga yang paling baik di akhirat.",13,2,"mendatar"} 
    },
     
    {
     
      {"abuhurairah","clue : salah seorang sahabat rasulullah s.a.w. dan telah memeluk islam pada tahun ke-7 hijrah. nama sebenarnya ialah abdul rahman bin sakhar, beliau banyak menghabiskan masanya dengan mendampingi rasulullah s.a.w. seorang yang kuat ingatan dalam menghafaz hadis d",1,1,"mendatar"},
     
      {"berbeda","clue : allah bersifat mukhalafatul lil hawadisi artinya .... dengan mahluk",1,2,"menurun"},
     
      {"ananiah","clue : sikap seseorang yang selalu cenderung memikirkan dirinya sendiri.",1,7,"menurun"},
     
      {"ikatan","clue : hubungan",3,5,"mendatar"},
     
      {"muamalat","clue : segala sesuatu yang berkenaan dengan jual beli, tukar-menukar, dll. yang dapat bermanfaat kepada orang lain dengan hukum-hukum yang ditetapkan syariat.",5,4,"menurun"},
     
      {"tahajud","clue : salat sunah muakad yang didirikan pada malam hari atau sepertiga malam setelah terjaga dari tidur",5,9,"menurun"},
     
      {"aljuwaini","clue : namanya abdul malek bin abdullah al-juwaini, seorang yang alim dalam ilmu kalam dan feqah serta penyokong kuat mazhab syafie. beliau bergelar imam al-harmim bagi mekah dan madinah.",5,12,"menurun"},
     
      {"tawasul","clue : sarana atau wasilah agar doa dapat diterima allah swt",6,6,"mendatar"},
             
      {"waqaf","clue : tanda baca berhenti saat membaca al-quran",7,1,"mendatar"},
             
      {"warisan","clue : harta peninggalan yang ditinggalkan pewaris kepada ahli waris",7,1,"menurun"},
             
      {"mahjub","clue : orang yang terdinding atau terhalang mendapatkan harta warisan kerana adanya ahli waris lain yang nasabnya lebih dekat kepada si mati (kerana adanya hajib).",8,8,"mendatar"},
             
      {"khunsa","clue : orang yang tidak jelas jantinanya sama ada lelaki atau perempuan.",10,7,"mendatar"},
     
      {"saqar","clue : salah satu nama neraka",11,1,"mendatar"},
     
      {"kabair","clue : ertinya dosa-dosa besar. seperti menyekutukan allah s.w.t., membunuh, mengamalkan sihir, berzina dan lain-lain lagi. dosa besar hilang dengan cara bertaubat saja.",13,8,"mendatar"} 
    },
     
    {


      {"ijmali","clue : sesuatu yang dijelaskan dengan keseluruhan sahaja atau secara ringkas. kebanyakan hukum di dalam al-quran dinyatakan secara ijmali, kemudian ayat atau hadis yang lain yang menjelaskan secara terperinci.",1,2,"mendatar"},
     
      {"mukhaffafah","clue : najis ringan",1,4,"menurun"},
     
      {"ikhlas","clue : berbuat tanpa pamrih",1,7,"menurun"},
     
      {"imalah","clue : membunyikan huruf bacaan al-quran yang berbaris di atas isweh diantara fathah dan kasrah.",1,11,"menurun"},
             
      {"khutbah","clue : ucapan yang mengandungi puji-pujian kepada allah s.w.t., selawat, nasihat dan pengajaran yang diucapkan sebelum memulakan solat jumaat. khutbah nikah pula dibaca ketika hendak memulakan akad nikah. namun dalam solat hari raya, khutbah dibacakan selepas sol",3,6,"mendatar"},
             
      {"sulaiman","clue : nabi yg bisa bicara dg hewan",5,1,"mendatar"},
     
      {"uswatun","clue : .... hasanah artinya teladan yang baik",5,2,"menurun"},
             
      {"munkar","clue : malaikat yang bertugas memeriksa setiap roh di alam kubur",7,8,"menurun"},
     
      {"hikayat","clue : cerita yang objeknya tingkah laku manusia atau kehidupan manusia yang sesungguhnya",7,10,"menurun"},
     
      {"khotbah","clue : pesan kebaikan yang dilakukan pada salat jumat, idul adha, dan idul fitri",7,13,"menurun"},
             
      {"dasartauhid","clue : asas kepercayaan agama yang percayakan tuhan itu satu iaitu allah s.w.t. kepercayaan itu berdasarkan daripada rukun iman yang enam.",8,1,"mendatar"},
             
      {"takwil","clue : keterangan , penjelasan",8,6,"menurun"},
             
      {"kiamat","clue : nama hari akhir zaman",10,8,"mendatar"},
     
      {"takjil","clue : makanan pembuka saat berbuka puasa",13,1,"mendatar"}
    },
     
    {


      {"mujadalah","clue : berdiskusi dengan mempergunakan logika yang rasional dengan argumentasi yang berbeda",1,2,"mendatar"},
     
      {"jenayah","clue : satu dari hukuman yang berkaitan dengan kesalahan berat seperti membunhu, berzina dan sebagainya.",1,4,"menurun"},
     
      {"shulhu","clue : perdamaian atau meniadakan perselisihan kerana terikat oleh perjanjian atau hukum.",1,12,"menurun"},
     
      {"tarbiyah","clue : pendidikan, seperangkat program yang lengkap yang dibangun di atas prinsip-prinsip islam, bertujuan untuk membentuk pribadi muslim yang ideal",4,3,"mendatar"},
             
      {"miskin","clue : tidak berharta serba kekurangan",5,2,"menurun"},
             
      {"ibadahkhusus","clue : ibadat yang ditentukan ke atas setiap individu untuk melakukannya. seperti ibadat solat, puas dan lain-lain lagi.",6,2,"mendatar"},
     
      {"sahaya","clue : budak, atau hamba ....",6,13,"menurun"},
     
      {"tausiyah","clue : nasehat atau sumbang saran yang memberikan pencerahan untuk sebuah kebaikan.",8,6,"mendatar"},
     
      {"taqdim","clue : mengerjakan shalat ashar diwaktu dzuhur disebut jamak ...",8,6,"menurun"},
             
      {"busyra","clue : bererti berita gembira. orang yang menyampaikan berita dikatakan bashir. nabi s.a.w. dinamakan bashir kerana beliau telah menyampaikan berita balasan nikmat-nikmat syurga bagi terhadap orang yang beramal soleh di akhirat kelak.",11,8,"mendatar"},
             
      {"majusi","clue : pengikut agama pemuja api di persia kuno ( sebutan bagi para pengikut agama zoroaster )",12,1,"mendatar"},
     
      {"muamalah","clue : dalam kehidupan sehari-hari kita selalu memerlukan tukar  menukar barang, jual beli, pinjam-meminjam hal ini termasuk ...",13,6,"mendatar"}
    },
     
    {

      {"hablulhablah","clue : anak binatang yang masih dalam kandungan perut ibunya. ia tidak sah dijual beli.",1,1,"mendatar"},
     
      {"asbabunnuzul","clue : sebab-sebab atau peristiwa yang menyebabkan ayat al-quran diturunkan pada zaman rasulullah s.a.w. mengetahui sebab ayat itu diturunkan adalah penting untuk menentukan sesuatu hukum. waris-waris yang mempunyai bahagian tetap dalam ashabul menerima harta pus",1,2,"menurun"},
     
      {"harutdanmarut","clue : dua malaikat yang diturunkan oleh allah s.w.t. ke dunia untuk mengajar manusia ilmu sihir bagi mempertahankan diri daripada ancaman ilmu sihir. namun setengah-setengah daripada manusia itu menggunakan ilmu sihir untuk membuat kejahatan.",1,12,"menurun"},
     
      {"marwah","clue : ibu nabi ismail berlari-lari untuk mencari air dari bukit shafa dan ....",4,1,"mendatar"},
             
      {"takjub","clue : heran",4,8,"mendatar"},
     
      {"muhammad","clue : nabi terakhir",6,1,"mendatar"},
     
      {"muhaimin","clue : yang maha memelihara yaitu al ... (asmaul husna)",6,6,"menurun"},
             
      {"wakalah","clue : akad pelimpahan kekuasaan oleh satu pihak kepada pihak lain dalam hal-hal yang boleh diwakilkan.",7,9,"menurun"},
     
      {"ukhuwah","clue : persaudaraan",8,4,"mendatar"},
             
      {"dzulhijjah","clue : umat islam disunatkan puasa arafah pada tanggal  ...",10,1,"mendatar"},
     
      {"mihrab","clue : ruang kecil di musala atau masjid, tempat imam berdiri waktu salat berjamaah",12,5,"mendatar"}
    },
     
    {

     
      {"amrubinalas","clue : seorang sahabat rasulullah s.a.w. yang terkemuka. namanya abdullah amru bin al-as. beliau memeluk islam pada tahun ketujuh hijrah ketika dibuat perjanjian hudaibiyah. panglima islam yang berani dan bijak. dan banyak berjasa kepada dakwah islam serta setand",1,2,"mendatar"},
            
     
      {"mekkah","clue : surat al-fatihah turun di kota",1,3,"menurun"},
     
      {"nikahmuhallil","clue : (kawin rekayasa) adalah perkawinan seorang laki-laki dengan seorang perempuan yang telah ditalak 3 oleh bekas suaminaya, setelah kawin istrinya tidak dikumpuli tetapi dicerai agar bisa balik (secara",1,8,"menurun"},
             
      {"takdim","clue : jamak ..... adalah penggabungan pelaksanaan dua salat dalam satu waktu dengan cara memajukan salat yang belum masuk waktu ke dalam salat yang telah masuk waktunya",3,6,"mendatar"},
             
      {"wakif","clue : pihak yang mewakafkan harta benda miliknya",4,1,"mendatar"},
             
      {"mahmudah","clue : akhlak yang terpuji disebut akhlak .....",5,6,"mendatar"},
             
      {"ghaffar","clue : yang maha pengampun yaitu al ... (asmaul husna)",7,2,"menurun"},
   
      {"ibnuabas","clue : namanya abdullah bin abbas (sepupu rasulullah s.a.w.). dilahirkan di mekah dua tahun sebelum hijrah. seorang sahabat yang sangant alim, bijak dam kuat beribadat. banyak meriwayatkan hadis rasulullah s.a.w. dan meninggal dunia di taif pada tahun 68 hijrah.",7,5,"mendatar"},
     
      {"barzah","clue : alam kubur disebut juga dengan alam ...",7,10,"menurun"},
             
      {"jaddah","clue : nenek.",8,4,"menurun"},
     
      {"wakafkhairi","clue : wakaf untuk kebaikan umum.",9,1,"mendatar"},  

      {"khithbah","clue : (peminangan), dimana calon suami boleh melihat calon istri dalam batas-batas kesopanan islam yaitu melihat muka dan telapak tangannya, disaksikan oleh sebahagian keluarga kedua pihak dengan tujuan untu",12,6,"mendatar"}
    },
     

    {


      {"mukhafafah","clue : najis ringan",1,1,"mendatar"},
             
      {"khuntsa","clue : banci.",1,3,"menurun"},
      {"mukhaffah","clue : najis ringan",3,2,"mendatar"},
     
      {"jasmani","clue : unsur yang ada di badan manusia seperti kulit, tulang, daging, bulu dan sebagainya sama ada dalam bentuk cecair atau padat. jasmani akan hidup bersama-sama rohani jika tidak ia akan rosak.",3,12,"menurun"},
            
      {"mutakabbir","clue : yang maha megah, yang memiliki kebesaran yaitu al ... (asmaul husna)",5,1,"mendatar"},
     
      {"alfatihah","clue : antara surah al-quran yang terpenting kerana surah ini satu daripada rukun solat. tanpa membacanya solat tidak sah. surah ini mengandungi tujuh ayat yang diturunkan di mekah. al-fatihah bermaksud pembukaan.",5,6,"menurun"},
             
      {"ibnulibn","clue : cucu lelaki dari anak lelaki",5,9,"menurun"},
     
      {"manthuq","clue : hukum yang ditunjukkan oleh ucapan lafaz itu sendiri.",7,1,"menurun"},
     
      {"anakbulan","clue : bulan yang berbentuk seperti bulan sabit, ianya boleh dilihat pada satu hari bulan. orang islam menentukan puasa dan hari raya dengan melihat anak bulan. cara ini dikatakan cara rukyah.",8,4,"mendatar"},
     
      {"tasyrif","clue : memuliakan.",10,1,"mendatar"},
             
      {"ananfal","clue : surah al-quran yang kelapan. surah ini mengandungi 69 ayat yang diurunkan di mekah. al- ankabut bererti labah-labah kerana di dalam al- quran ada menceritakan keadaan labah-labah pada ayat yang ke-41.",12,6,"mendatar"}
    },
     

    {

      {"shabuur","clue : yang maha sabar yaitu as ... (asmaul husna)",1,2,"mendatar"},
     
      {"buwaiti","clue : namanya yusuf bin yahya, dilahirkan di buwaiti, sebuah kampung di pendalaman mesir. beliau salah seorang ulama terbilang, seorang sahabat karib dan orang kuat imam shafie. beliau meti di dalam penjara kerana mempertahankan pendapat bahawa al-quran itu qadi",1,5,"menurun"},
     
      {"bintulabun","clue : istilah yang digunakan bagi anak unta betina yang berumur setahun lebih. ia dijadikan zakat bagi jumlah unta 25 hingga 35 ekor.",2,12,"menurun"},
     
      {"muqaddim","clue : yang maha mendahulukan yaitu al ... (asmaul husna)",4,2,"mendatar"},
     
      {"sedekah","clue : derma kepada orang fakir dan miskin",5,10,"menurun"},
             
      {"berkuasa","clue : qaadiran artinya maha .... (sifat wajib allah)",6,2,"menurun"},
     
      {"malaikat","clue : ketika kita shalat selalu diawasi oleh ...",6,8,"menurun"},
     
      {"tertibtakdil","clue : denda yang wajib dilakukan oleh jemaah haji yang melakukan kesalahan tertentu  dendanya ialah menyembelih seekor unta, jika tidak mampu hendaklah seekor lembu",7,1,"mendatar"},
             
      {"tanggal","clue : kalender",7,4,"menurun"},
     
      {"baghdad","clue : sebuah bandar lama yang terletak di tebing sungai dajlah dan menjadi ibu negara iraq. baghdad diasaskan oleh khalifah al-mansur dan dimodenkan oleh khalifah harun al-rashid. di sini banyak bekas pemerintahan purba dan kesan pemerintahan islam.",7,6,"menurun"},
     
      {"maulid","clue : peringatan hari lahir nabi muhammad saw",13,1,"mendatar"},

      {"tirkah","clue : (peninggalan) harta dan apa saja yang ditinggalkan oleh si mayit.",13,8,"mendatar"}
    },
     
    {

      {"ikhlas","clue : berbuat tanpa pamrih",1,3,"menurun"},
     
      {"rambut","clue : sarun (indonesia)",1,8,"menurun"},
     
      {"terdahulu","clue : qidam artinya .... (sifat wajib allah)",1,12,"menurun"},
     
      {"ketupat","clue : makanan yang dibungkus daun kelapa",2,3,"mendatar"},
             
      {"istighfar","clue : memohon keampunan dan bertaubat kepada allah s.w.t. atas kesalahan dahulu. diucapkan pada bila-bila masa denagn perasaan hati yang khusyuk . istighfar ialah salah satu jenis zikir kepada allah s.w.t.",4,10,"menurun"},
             
      {"hajbunuqshan","clue : berkurangnya warisan seseorang kerana adanya orang lain.",5,2,"mendatar"},
             
      {"hijamah","clue : mengambil darah dari kepala dengan tujuan berobat, pengobatan jenis ini tidak membatalkan puasa jika sedang berpuasa.",7,2,"menurun"},
     
      {"jahiliyah","clue : masa , zaman kebodohan",9,2,"mendatar"},
     
      {"iktidal","clue : setelah ruku",11,5,"mendatar"},
     
      {"harakat","clue : baris tanda bunyi a (fathah), i (kasrah), u(dammah), untuk menandai an, in, un (tanwin)",13,2,"mendatar"}
    },
     
    {
      {"shalat","clue : amal ibadah yang lebih dahulu dihisab oleh allah adalah .....",1,2,"mendatar"},
     
      {"solatmusafir","clue : solat sunah 2 rakaat ketika akan bepergian atau pulang dari bepergian.",1,2,"menurun"},
     
      {"tercela","clue : islam mengajarkan kepada kita agar senantiasa berjiwa pemaaf. maka jika kita mempunyai jiwa pemarah adalah termasuk sifat yang ....",1,7,"menurun"},
             
      {"mutrif","clue : orang,pihak,rejim sebagai pemegang dan penghambur harta rakyat,negara.",3,4,"mendatar"},
              
      {"muushaalah","clue : penerima wasiat.",3,4,"menurun"},
     
      {"berhala","clue : patung sesembahan",5,6,"mendatar"},
             
      {"tatswib","clue : mengucapkan kata ashsolatu khoirum minan naum setelah hayya alal falah pada azan subuh.",7,6,"mendatar"},
             
      {"itidal","clue : setelah ruku",7,11,"menurun"},
             
      {"musafir","clue : orang yang sedang berpergian jauh",9,6,"mendatar"},
     
      {"mujizat","clue : perkara luar biasa yang disertai tantangan dan tidak ada yang sanggup menjawab tantangan tersebut.",11,6,"mendatar"}
    },
     
    {
     
      {"jahil","clue : ertinya orang yang tidak berilmu iaitu bodoh, lawannya jahil. jahil mukarab bererti orang yang sangat jahil dan tidak tahu langsung tentang agama.",1,2,"mendatar"},
    
      {"jamadilawal","clue : nama bulan islam yang ke-5 dalam kalendar islam yang bererti musim sejuk awal.",1,2,"menurun"},
     
      {"hudaibiyah","clue : nama sebuah tempat kira-kira enam kilometer dari mekah. tempat ini menjadi bersejarah kerana rasulullah s.a.w. telah membuat perjanjian dengan mengadakan gencatan senjata bersama kerajaan mekah dalam tahun enam hijrah. tetapi perjanjian ini telah dicabuli",1,4,"menurun"},
   
      {"muslim","clue : sebutan orang islam",1,8,"mendatar"},
     
      {"sujudsahwi","clue : sahwi bermaksud lupa sesuatu. pengertian dari segi syarak adalah terlupa sesuatu di dalam solat. sujud sahwi adalah sujud yang dilakukan sebanyak dua kali setelah selesai bacaan tahiyat akhir dan sebelum salam, ia dikerjakan untuk menutup kecacatan dalam p",1,10,"menurun"},
     
      {"maulud","clue : tanggal  robiul awal",1,13,"menurun"},
     
      {"kitaballah","clue : hukum dan peraturan hidup yang diturunkan oleh allah s.w.t. melalui rasul-rasulnya untuk menjadi panduan hidup manusia di dunia dan di akhirat. kitab-kitab allah s.w.t. ialah taurat, zabur, injil dan al-quran.",3,8,"menurun"},
             
      {"bacaan","clue : al-quran menurut bahasa berarti ...",4,1,"mendatar"},
     
      {"bersaksi","clue : syahadat mempunyai arti",6,4,"mendatar"},
     
      {"ibadah","clue : semua amalan yang diizinkan oleh allah swt",7,12,"menurun"},
     
      {"ghashab","clue : merampas barang orang lain dengan paksaan, jika perampasan itu dialakukan dengan sembunyi bisa disebut pencurian,pencopetan. contoh lain adalah korupsi, mencurangi berat timbangan, membuat sumur,gali",8,6,"mendatar"},
    
      {"bahimah","clue : tabiat binatang yang mengikut saja kehendak hawa nafsu seperti makan ingin sekenyangnya dan mempunyai nafsu hina yang tidak terkawal. orang yang tidak mepunyai iman selalu terdorong bersifat kebinatangan.",12,6,"mendatar"}
    }
  };

}

/*
 * Holds fifteen fixed crossword puzzles for a 13-by-13 grid, with answers and clues on Islamic
 * terms written in Malay and Indonesian. There is no logic here, only two public static fields
 * that other code reads. gridSize gives the board size, and puzzles lists each puzzle's entries.
 * Every entry pairs an answer with a clue, a starting row and column, and a direction. Because
 * neither field is final, both are shared across the whole process, and any caller can reassign
 * them or change the arrays in place.
 */
package crossword;

/**
 * Only static data lives here, so callers use the two fields through the class name and never need
 * an instance.
 */
public class CrosswordData3 {

    /**
     * Every row and column number in puzzles falls between 1 and 13, and the longest answers have
     * thirteen letters. For example, "mutawassithah" runs across from row 1, column 1, and its
     * thirteen letters end at column 1 + 13 - 1 = 13. So if this value is made smaller, some
     * stored words will no longer fit on the board.
     */
    public static int gridSize = 13;

  
    /**
     * The array is indexed as puzzles[puzzle][entry][field]. Each of the 15 puzzles has between 8
     * and 12 entries. Every entry has exactly five fields, in this order: the answer as a
     * lowercase String with no spaces or hyphens, the clue String beginning with "clue : ", two
     * ints, and a direction String that is always either "mendatar" or "menurun". Because the
     * array's type is Object, the ints are autoboxed to Integer, so readers must cast each field
     * back to its type. An across entry and a down entry may start on the same cell, as long as
     * their first letters match. For example, "matang" (mendatar) and "muhajirin" (menurun) both
     * start at 1, 2 with "m", and "thaharah" and "taharah" both start at 7, 5 with "t". The same
     * answer can also appear in more than one puzzle, such as "kabilah" and "fatanah".
     */
    public static Object puzzles[][][] = {   
      
        {
          
            { "sujud", "clue : menempatkan dahi, hidung, telapak tangan, lutut, dan ujung kaki di lantai", 1, 2 , "mendatar"},
            { "ulularham", "clue : orang-orang yang mempunyai hubungan keluarga dengan si mati atau tergolong keluarga dekat tetapi tidak termasuk sebagai ahli waris.", 1, 5 , "menurun"},
            { "mukmin", "clue : orang yang beriman kepada allah", 1, 8 , "mendatar"},
            { "maidah", "clue : wahyu yang terakhir diturunkan kepada nabi muhammad adalah surat al ...... ayat", 1, 8 , "menurun"},
            { "ibnuqaiyim", "clue : namanya muhammad bin abu bakar syamsudin. beliau dilahirkan pada tahun 691 hijrah dan meninggal dunia pada tahun 751 hijrah. beliau seorang ulama yang terkenal dan luas pengetahuan serta banyak membuat penyelidikan. beliau juga adalah murid kepada ibnu tai", 3, 2, "mendatar"},
            { "qalqalah", "clue : bunyi memantul atau suara berbalik dari huruf-hurufnya", 5, 4 , "mendatar"},
            { "albazzar", "clue : seorang yang alim dalam ilmu hadis dan penghafaz al-quran yang terkenal. namanya muhammad bin amir, berasal dari basrah, iraq dan meninggal dunia pada tahun 290 hijrah.", 6, 1 , "menurun"},
            { "istirja", "clue : bacaan ..... adalah sebutan bagi kalimat inna lillahi wa inna ilaihi rajiun merupakan frasa umat islam apabila seseorang tertimpa musibah dan biasanya diucapkan apabila menerima kabar dukacita", 6, 12 , "menurun"},
            { "muallaf", "clue : orang yang perlu dijinakkan hatinya kepada islam akibat keislamannya masih lemah atau agar tidak berbuat durhaka kepada kaum muslimin.", 7, 7 , "menurun"},
            { "kabilah", "clue : suku bangsa, kaum yang berasal dari satu ayah.", 7, 10 , "menurun"},
            { "aljumuah", "clue : surah al-quran yang ke-62.surah yang mengandungi 11 ayat yang diturunkan di madinah. surah ini dinamakan jumuah kerana ia mengandungi perintah mengerjakan solat jumaat.", 9, 1 , "mendatar"},
            { "hamzahwasal", "clue : huruf hamzah yang wujud pada awal kalimah, tetapi kalau kalimah tersebut dibaca bersambung dengan kalimah sebelumnya, bunyi hamzah pada sebutannya. wasal bererti bersambung mengikut tajwid.", 12, 3 , "mendatar"}
         
 
        
        },
        
  {
           { "khuldi", "clue : buah yang dilarang untuk dimakam adam dan hawa",1, 3 , "menurun"},
            { "abuhanifah", "clue : seorang yang sangat alim dalam pengajian islam, terutamanya dalam bidang feqah. beliau adalah pengasas mazhab hanafi. nama sebenarnya ialah nukman bin sabit. beliau juga saudagar yang jujur dan telah meninggal dunia pada tahun 80 hijrah.", 2, 1 , "menurun"},
            { "kifayah", "clue : sholat jenazah hukumnya fardu ...", 2, 6 , "mendatar"},
                { "aqadfasid", "clue : akad   yang   rusak.   dalam   istilah   fiqh,   fasid   dan   bathil   mempunyai pengertian  yang  sama  kecuali  dalam  bab  qiradl,  syirkah,  wakalah,  ariah, khulu,  kitabah.", 2, 9 , "menurun"},
        { "lauwamah", "clue : sejenis nafsu manusia iaitu perasaan seseorang yang mencela dirinya setiap kali terlintas di hati hendak melakukan maksiat kerana ia masih lagi digoda oleh nafsu yang jahat.", 4, 3 , "mendatar"},
            { "mushola", "clue : langgar, surau", 4, 12 , "menurun"},
            { "laghwun", "clue : perkara yang kosong dan tidak memberi faedah pada kiraan syarak.", 6, 7 , "menurun"},
                { "thaharah", "clue : bersih dari kotoran, hadas dan najis", 7, 5 , "mendatar"},
        { "taharah", "clue : menghilangkan hadas, najis, dan kotoran", 7, 5 , "menurun"},
         { "fatihah", "clue : yang di maksud ummul al-quran yaitu surah al .....", 9, 1 , "mendatar"},
            { "bacaantadwir", "clue : bacaan al-quran yang dibaca dengan sederhana, tidak terlalu cepat dan tidak terlalu lambat serta memelihara hukum tajwid dengan sempurna.", 12, 2 , "mendatar"},
       

        
        },
            
     {
             { "ananiah", "clue : sikap seseorang yang selalu cenderung memikirkan dirinya sendiri.", 1, 2 , "mendatar"},
        { "ibnusina", "clue : namanya abu ali bin abdillah bin sina. orang barat memanggilnya avicenna. beliau dilahirkan di parsi pada tahun 370 hijrah dan meninggal dunia pada tahun 428 hijrah. beliau seorang yang terkenal terutamanya dalam bidang falsafah dan kedoktoran. antara kary", 1, 6 , "menurun"},
         { "sangkakala", "clue : terompet yang akan ditiup oleh malaikat israfil pada hari kiamat", 1, 12 , "menurun"},
        { "thawafwada", "clue : (thawaf perpisahan) kewajiban berthawaf bagi semua orang yang berhaji kecuali wanita-wanita yang haid dan nifas, ketika jamaah haji akan pulang ke negaranya.", 3, 9, "menurun"},
        { "albaiyinah", "clue : surah al-quran yang ke-98. surah ini mengndungi lapan ayat yang diturunkan di madinah. al-baiyinah bermaksud keterangan kerana allah menjelaskan ahli kitab dan kaum musyrikin tidak terlepas daripada menerima keterangan seorang rasul (nabi muhammad s.a.w.).", 4, 2 , "menurun"},
          { "musytarak", "clue : mempunyai beberapa makna.", 5, 4 , "mendatar"},
        { "hidayat", "clue : pimpinan yang dianugerahkan oleh allah s.w.t. kepada sesiapa yang dikehendakinya untuk mencapai jalan yang lurus dan benar.", 8, 1 , "mendatar"},
        { "istihadah", "clue : darah yangkeluar dari rahim perempuan seperti darah haid tetapi ia bukan darah haid atau nifas. ia adalah darah penyakit dan wajib ia mengerjakan solat serta wajib pula berpuasa seperti biasa.", 10, 2 , "mendatar"},
        { "keramat", "clue : perkara ganjil yang berlaku kepada orang yang saleh. tujuan allah s.w.t. mengadakan perkara yan ganjil ini adalah sebagai balasan untuk hamba-hambanya yang taat. tiada keramat pada kuburan, pada pokok kayu dan sebagainya. kepercayaan kepada benda-benda kar", 12, 6 , "mendatar"}
   

           
        
        },
 
          {
             { "marwah", "clue : ibu nabi ismail berlari-lari untuk mencari air dari bukit shafa dan ....", 1, 3 , "menurun"},
            { "jamadilakhir", "clue : nama bulan islam yang ke-6 dalam kalendar islam yang bererti musim sejuk akhir.", 2, 6 , "menurun"},
            { "perbuatan", "clue : iman yang sempurna ialah diyakini dalam hati diucapkan dengan lisan dan dibuktikan dalam ....", 3, 1 , "mendatar"},
            { "solathajat", "clue : solat sunah 2 rakaat yang waktunya tidak ditentukan, sesudah bersalam maka berdoalh kepada allah sesuai dengan hajatnya.", 3, 12 , "menurun"},
            { "basmalah", "clue : nama dari bismilahirrahmanirrahim", 5, 2 , "mendatar"},
            { "mengaji", "clue : membaca dan mengkaji al-quran", 7, 10 , "menurun"},
            { "sholat", "clue : rukun islam kedua", 8, 3 , "mendatar"},
              { "bidaahhasanah", "clue : melakukan perkara-perkara yang baik bagi kehidupan di dunia yang tidak pernah dilakukan pada zaman rasulullah s.a.w. usaha ini tidak dilarang oleh agama malah telah dilakukan oleh umat islam yang telah mencapai kemajuan pada zaman dahulu.", 11, 1 , "mendatar"},
        { "fajarkazib", "clue : cahaya yang terbit di kaki langit kelihatan menjurai-jurai menjelang waktu subuh. cahaya ini terbit sekejap sahaja. kemudian langit gelap semula, tidak lama selepas itu baru terbit fajar kedua dan masuk waktu subuh.", 13, 2 , "mendatar"}
             
        },
         
         {
             { "ghashab", "clue : merampas barang orang lain dengan paksaan, jika perampasan itu dialakukan dengan sembunyi bisa disebut pencurian,pencopetan. contoh lain adalah korupsi, mencurangi berat timbangan, membuat sumur,gali", 1, 3 , "menurun"},
            { "kafarah", "clue : denda yan telah ditetapkan ole syarak ke atas orang yan melakukan kesalahanatau menampung ibadat yang kurang sempurna. antara sebab yang diwajibkan kifarah ialah menyalahi nazar dan merosakan amalan", 1, 7 , "menurun"},
            { "takhirtakdil", "clue : denda yang wajib dilakukan oleh jemaah haji yang melakukan kesalahan yang tertentu  dendanya sama ada menyembelih binatang yang seumpama buruannya atau bersedekah makanan dengan nilai binatang itu atau berpuasa mengikut bilangan cupak makanan yang dibeli d", 1, 11 , "menurun"},
         { "darurat", "clue : keadaan seseorang ketika dalam kecemasan. contohnya sesat di dalam hutan, tiada makanan untuk menyambung hidupnya selain daripada bangkai maka dia harus makan bangkai itu hanya untuk melepaskan hajat saja.", 2, 6 , "mendatar"},
         { "ustadzah", "clue : guru agama atau guru besar (perempuan)", 3, 5 , "menurun"},
         { "khimar", "clue : kain penutup kepala baik kerudung bagi wanita ataupun surban bagi laki-laki", 3, 13 , "menurun"},
          { "muhsin", "clue : orang yang melakukan kebaikan", 4, 9 , "menurun"},
        { "pakaianharam", "clue : pakaian dari sutera dan emas bagi laki-laki, pakaian perempuan yang dipakai laki-laki, pakaian laki-laki yang dipakai perempuan, pakaian kemegahan dan kesombongan (syuhrah), pakaian yang berlebiihan.", 6, 2 , "mendatar"},
        { "mubayyan", "clue : lafaz yang jelas dan tegas penunjukannya.", 9, 2 , "mendatar"},
        { "darussalam", "clue : nama salah sebuah syurga.", 12, 4 , "mendatar"},
             
        },
         
        {
            { "muthalib", "clue : kakek nabi muhammad yang juga sebagai penjaga kabah bernama abdul ....", 1, 2 , "mendatar"},
        { "iftirasy", "clue : duduk iftirasy bererti duduk di atas tapak kaki kiri dan kaki kanan yang ditegakkan (duduk pada tahiyat awal).", 1, 8 , "menurun"},
        { "jazakallah", "clue : istilah bahasa arab yang digunakan dalam pengucapan muslim terima kasih yang artinya semoga allah membalas kebaikanmu", 4, 2 , "menurun"},
        { "iktiraf", "clue : memberikan pengakuan terhadap sesuatu perkara.", 4, 5 , "mendatar"},
          { "aqidah", "clue : ... akhlak", 4, 10, "menurun"},
        { "khawarij", "clue : nama satu mazhab dalam ilmu tauhid. asalnya satu puak islam yang menentang keputusan saidina ali r.a. menerima gencatan senjata dengan muawiyah, kenudia telah menjadi satu mazhab. antara ajaran mereka ialah orang islam terus menerus melakukan dosa besar da", 6, 4 , "mendatar"},
            { "alfaruq", "clue : gelaran yang diberikan kepada umar al-khattabkerana siakp beliau yang tegas dalam membezakan yang hak dan yang batil.", 6, 6 , "menurun"},
         { "kalalah", "clue : seseorang yang meninggal dunia tanpa mninggalkan bapa ataupun anak.", 9, 1 , "mendatar"},
        { "lahwulhadis", "clue : percakapan kosong yang sia-sia sahaja.", 11, 2 , "mendatar"}
             
        
        },
            
            {
         { "matang", "clue : sudah tua dan sudah sampai waktunya untuk dipetik", 1, 2 , "mendatar"},
        { "muhajirin", "clue : sebutan untuk para pengikut nabi muhammad yang ikut hijrah meninggalkan mekkah ke madinah", 1, 2 , "menurun"},
        { "suudzon", "clue : berburuk sangka", 2, 8 , "menurun"},
                { "sujudsyukur", "clue : sujud sebagai ucapan,ungkapan terima kasih kepada allah sesudah memperoleh keuntungan atau terlepas dari marabahaya atau kerana menerima berita yang menggembirakan. caranya ialah bersujud 1 kali dia", 2, 10 , "menurun"},
        { "khitan", "clue : salah satu ajaran nabi ibrahim yang sampai sekarang masih kita jalankan adalah .....", 3, 1 , "mendatar"},
         { "ukuran", "clue : barometer, tolak ukur", 3, 8 , "mendatar"},
        { "dipercaya", "clue : nabi muhammad saw bersifat amanah artinya dapat ...", 5, 5 , "menurun"},
         { "jibril", "clue : malaikat yang bertugas menyampaikan wahyu dari allah swt kepada nabi dan rasul", 6, 1 , "mendatar"},
        { "muadzin", "clue : orang yang mengumandangkan adzan", 6, 13 , "menurun"},
         { "hadisqudsi", "clue : hadis yang mana ertinya daripada allah s.w.t. dan lafaznya disusun oleh rasulullah s.a.w.", 11, 4 , "mendatar"},
         { "mustahab", "clue : sesuatu yang jika dikerjakan berpahala dan jika ditinggalkan tidak berdosa, misalnya puasa isnin-khamis, dll.", 13, 1 , "mendatar"}
             
        },
            
            {
             { "hijirismail", "clue : satu tembok berbentuk bulan sabit. terletak diantara sudut syam dengan iraki di dalam bangunan kaabah. para haji yang sudah melakukan tawaf disunatkan mengerjakan solat sunat dua rakaat di sini.", 1, 3 , "menurun"},
                { "ibnubatutah", "clue : namanya abdullah at-tanji yang dilahirkan pada tahun 702 hijrah di morocco.seorang pengembara islam yang pernah menjelajah dunia dan serta membuatkajian dengan teliti tentang sesebuah masyarakat yang dilawatinya. antara bukunya yang terkenal ialah tuhfatun", 2, 3 , "mendatar"},
             { "tabayyun", "clue : memvalidasi sebuah berita atau informasi yang datang, sebelum menyimpulkan, telitilah dulu dalam menanggapi suatu berita", 2, 11 , "menurun"},
             { "jannah", "clue : surga (arab)", 4, 9 , "menurun"},
         { "fardukifayah", "clue : perkara-perkara yang diwajibkan ke atas sekumpulan orang islam untuk mengerjakannya. apabila salah seorang dari mereka telah melakukannya maka terlepaslah tanggungan yang lainnya. namun sekiranya, tidak ada seorang pun yang melakukannya maka semua daripada", 5, 1 , "mendatar"},
           { "jizyah", "clue : pajak yang dibayar oleh muslim sebagai kompensasi atas sosial ekonomi, layanan kesejahteraan, serta jaminan keamanan.", 6, 13 , "menurun"},
                     { "pesantren", "clue : lembaga pendidikan islam berasrama dengan kurikulum khusus", 7, 1 , "mendatar"},
                       { "percaya", "clue : pengertian dari iman adalah .....", 7, 1 , "menurun"},
                     { "tasawuf", "clue : sikap dan perilaku hidup sederhana dan menjauhi kesenangan dan kemewahan hidup duniawi.", 7, 6 , "menurun"},
             { "warahmah", "clue : suasana kehidupan (dalam rumah tangga) yang penuh kasih sayang", 11, 6 , "mendatar"},
              { "takfiri", "clue : sebutan bagi seorang muslim yang menuduh muslim lainnya sebagai kafir dan murtad", 13, 3 , "mendatar"}
             
        },
            {
         { "jaddah", "clue : nenek.", 1, 2 , "mendatar"},
        { "jarimah", "clue : kesalahan besar yang mengancam orang yang melakukannya dengan hukuman oleh syarak supaya orang lain tidak berani melakukannya. kesalahan tersebut seperti membunuh, merompak dan sebagainya.", 1, 2 , "menurun"},
               { "ahlulquran", "clue : orang yang arif dalam pembacaan al-quran dan isinya serta tafsir kitab al-quran.", 1, 6 , "menurun"},
         { "tertibtakdir", "clue : denda yang wajib dilakukan oleh jemaah haji yang melakuaknkesalahan tertentu  dendanya ialah menyembelih seekor kambing untuk fakir miskin", 2, 11 , "menurun"},
         { "sujudtilawah", "clue : sujud setelah membaca ayat-ayat sajadah atau mendengar bacaan ayat-ayat sajadah jika pembacanya bersujud.", 2, 13 , "menurun"},
         { "albaqarah", "clue : surah al-quran yang kedua. surah ini mengndungi 286 ayat yang diturunkan di madinah. surah yang terpanjang antara surah-surah al-quran yang lain. al-baqarah bermaksud lembu betina. cerita mengenainya ada disebut dalam beberapa ayat yang berlaku pada zaman", 3, 4 , "menurun"},
         { "subhanallah", "clue : kalimat tasbih berbunyi ...", 3, 9 , "menurun"},
         { "marbot", "clue : orang yang dipercaya untuk menjaga kebersihan dan menyiapkan segala sesuatu untuk pelaksanaan ibadah di masjid", 7, 8 , "mendatar"},
         { "bersabda", "clue : berkata (untuk nabi dan rasul)", 9, 2 , "mendatar"},
         { "nikahsighar", "clue : (kawin silang) adalah pernikahan yang dalam peminangan dikatakan", 13, 1 , "mendatar"}
             
        
        },
            {
          { "kabilah", "clue : suku bangsa, kaum yang berasal dari satu ayah.", 1, 3 , "menurun"},
         { "tawarruk", "clue : sikap duduk saat tasyahhud akhir", 1, 5 , "menurun"},
         { "pakaiansunnat", "clue : pakaian yang mengandung hiasan dan keindahan.", 1, 8 , "menurun"},
        { "sajadah", "clue : alas berukuran kecil yang digunakan untuk shalat", 1, 10 , "menurun"},
         { "jahiliah", "clue : gelaran kepada orang arab sebelum kedatangan islam. mereka dianggap jahil kerana kepercayaan mereka yang sesat iaitu menyembah benda-benda selain daripada allah s.w.t.dan kehidupan mereka yang kucar-kacir.", 1, 12 , "menurun"},
         { "ayatsajadah", "clue : ayat-ayat al-quran yang disunatkannya kita melakukan sujud apabila kita membacanya sama ada kita dalam keadaan solat atau di luar solat. terdapat 14 tempat di dalam al-quran. sujud ini dinamakan sujud sajadah atau sujud tilawah.", 2, 3 , "mendatar"},
         { "thumaninah", "clue : ketenangan sementara waktu setelah stabil atau mantapnya kedudukan anggota, yang jangka waktunya oleh ulama ditaksir sekurang-kurangnya selama satu kali bacaan tasbih.", 10, 3 , "mendatar"},
         { "solatrawatib", "clue : solat sunnah yang mengiringi solat fardhu (qobliyah dan badiyah).", 12, 2 , "mendatar"}
             
        
        },
             
            { 
         { "bohong", "clue : salah satu perbuatan tercela", 1, 2 , "mendatar"},
        { "berjamaah", "clue : melakukan ibadah bersama sama", 1, 2 , "menurun"},
        { "aljalil", "clue : salah satu nama allah s.w.t. (al-asma al-husna) yang bererti allah maha berkuasa melakukanapa-apa yang dikehendaki kepada makhluknya.", 1, 12 , "menurun"},
        { "solatkhusuf", "clue : solat sunah 2 rakaat jika terjadi gerhana bulan, jika terjadi gerhana matahari disebut solat kusuf.", 3, 10 , "menurun"},
        { "menghendaki", "clue : muridan artinya maha .... (sifat wajib allah)", 6, 2 , "mendatar"},
         { "fatanah", "clue : pintar, cerdik, cerdas", 8, 1 , "mendatar"},
            { "ajaransesat", "clue : fahaman agama yang salah dan bertentangan dengan agama islam. ajaran ini boleh memesongkan iktikad seseorang daripada ajaran yang betul contohnya ajaran qadyani. mengamalkan ajaran sesat boleh menyebabkan seseorang itu syirik dan kekal selama-lamanya di da", 11, 2 , "mendatar"},
             { "ikhtilaf", "clue : ertinya berbeza-beza pendapat di antara ulama feqah dalam menentukan sesuatu hukum bagi masalah yang tertentu.", 13, 3 , "mendatar"}
             
        
     
        },
            
            {
             { "kufah", "clue : sebuah bandar di negara iraq. saiyidina ali telah memindahkan pusat pentadbiran dari madinah ke kufah kerana di sana lebih banyak penyokongnya. beliau wafat dan dikebumikan di kufah.", 1, 2 , "mendatar"},
            { "kutubsittah", "clue : ia juga di sebut sunan sittah, iaitu enam buah kitab yang ditulis oleh enam orang ulama hadis yang termasyhur. kitab-kitabnya ialah sahih muslim, sahih bukhari, sunan tarmizi, sunan abi daud, sunun an-nasai dan sunan ibnu majah.", 1, 2 , "menurun"},
        { "ushulfiqih", "clue : pengetahuan tentang kaidah-kaidah fiqih guna mendapatkan penyelesaian terhadap hukum syariat ke arah pemikiran yang lebih tepat dengan disertai dalil-dalil pokok.", 3, 4 , "mendatar"},
           { "istikharah", "clue : salat sunnah yang dikerjakan untuk meminta petunjuk allah oleh mereka yang berada di antara beberapa pilihan dan merasa ragu-ragu untuk memilih atau saat akan memutuskan sesuatu hal", 3, 12 , "menurun"},
              { "ikhtilat", "clue : hubungan antara orang-orang laki-laki dan wanita dalam jumlah yang lebih dari dua orang berbaur dalam suatu keadaan tanpa dipisahkan dengan jarak.", 5, 5 , "mendatar"},
               { "bilagunnah", "clue : idgam ..... merupakan cara membaca huruf hijaiyah dengan melebur ke huruf berikutnya tanpa disertai dengan dengung yaitu yang terjadi apabila nun mati atau tanwin bertemu dengan (lam) atau (ra)", 7, 1 , "mendatar"},
            { "ahlulkitab", "clue : orang yang beragama yahudi dan nasrani yang masih mengamalkan ajaran lama mereka sesudah kebangkitan nabi s.a.w. dan mereka dihukumkan kafir kerana tidak mengikut syariat nabi s.a.w. hukum-hukum yang berkaitan dengan mereka ialah orang islam yang halal ber", 9, 4 , "mendatar"},
              { "gharibulquran", "clue : satu ilmu yang khusus membicarakan dan menerangkan erti perkatan ganjil yang terdapat di dalam al-quran.", 11, 1 , "mendatar"}
             
        },
            
            {
           { "fatanah", "clue : pintar, cerdik, cerdas", 1, 2 , "mendatar"},
        { "asadullah", "clue : ia bererti singa allah s.w.t. gelaran ini diberikan kepada saidina hamzah bin abdul mutalib iaitu bapa saudara nabi s.a.w. kerana keberaniannya dan ketangkasannya yang luar biasa semasa menentang musuh dalam peperangan menentang orang kafir. beliau telah m", 1, 5 , "menurun"},
        { "mengawasi", "clue : bashiiran artinya maha .... (sifat wajib allah)", 3, 1 , "mendatar"},
           { "muhkamayat", "clue : ayat yang terang, tegas maksudnya dan dapat dipahami dengan mudah.", 4, 13 , "menurun"},
              { "bilalbinrabah", "clue : nama seorang sahabat rasulullah s.a.w. yang dilantik oleh baginda menjadi tukang bang. pada masa sekarang jawatan tukang bang digelar tukang azan.", 6, 1 , "mendatar"},
           { "ihtilam", "clue : keluar air mani kerana mimpi bersetubuh. wajib bagi mandi hadas besar bagi orang yang berihtilam dan dikira sudah cukup umur (mukalaf).", 6, 2 , "menurun"},
              { "tumakninah", "clue : berhenti sejenak pada tiap-tiap gerakan salat", 8, 2 , "mendatar"},
              { "baitulatiq", "clue : nama bagi kaabah bererti rumah kemerdekaan. kadang-kadang juga disebut baitullah-alharam kerana terletak ditengah-tengah tanah haram di mekah.", 11, 1 , "mendatar"},
               { "mukjizat", "clue : kejadian (peristiwa) yang ajaib yang menyimpang dari hukum alam, merupakan bukti kerasulan seorang nabi", 13, 6 , "mendatar"}
             
        },
            
            {
            { "istiqamah", "clue : konsisten, sikap melakukan perbuatan secararutin dan terus menerus", 1, 3 , "mendatar"},
                        { "ibnuabas", "clue : namanya abdullah bin abbas (sepupu rasulullah s.a.w.). dilahirkan di mekah dua tahun sebelum hijrah. seorang sahabat yang sangant alim, bijak dam kuat beribadat. banyak meriwayatkan hadis rasulullah s.a.w. dan meninggal dunia di taif pada tahun 68 hijrah.", 1, 3 , "menurun"},
        { "mujahadah", "clue : berusaha keras dan bersungguh-sungguh dalam perjuangan meniti jalan allah", 1, 9 , "menurun"},
         { "ibnujauzi", "clue : namanya muhammad bin ahmad jauzi. beliau merupakan ulama terkenal dalam mazhab maliki. antara kitabnya yang terkenal ialah al-qawaninul fiqhiyah yang membicarakan tentang sirah rasul, ilmu kalam, feqah dan tasawwuf. beliau meninggal dunia pada tahun 741 hi", 3, 5 , "mendatar"},
         { "istigfar", "clue : kalimat memohon ampun kepada allah dengan mengucapkan astaghfirullah", 3, 13 , "menurun"},
         { "mazmumah", "clue : akhlak yang tidak terpuji ataupun akhlak yang buruk disebut akhlak .....", 5, 11 , "menurun"},
         { "berbicara", "clue : kalam artinya maha .... (sifat wajib allah)", 6, 3 , "mendatar"},
         { "mengetahui", "clue : aaliman artinya maha .... (sifat wajib allah)", 12, 4 , "mendatar"}
            
        
        },
            
            {
             { "mutawassithah", "clue : adalah najis pertengahan, misalnya darah, kotoran manusai,dll. cara mencucinya dengan mencuci rupa najis itu dengan air.", 1, 1 , "mendatar"},
        { "solattahajjud", "clue : solat sunah 2 rakaat yang jumlahnya tidak dibatasi, diahiri dengan solat witir. waktunya setelah bangun tidur pada waktu isya atau sedudah larut malam hingga menjelang shubuh.", 1, 8 , "menurun"},
        { "anasbinmalik", "clue : seorang sahabat rasulullah s.a.w. yang telah lama berkhidmat sebagai khadam. setelah rasulullah wafat beliau berpindah ke basrah dan mengajar agama di sana. beliau banyak meriwayatkan hadis dari rasulullah s.a.w. seperti yang terkumpul di dalam musnad ahma", 1, 12 , "menurun"},
        { "babussalam", "clue : bererti pintu selamat. nama salah satu pintu di masjidil haram di mekah. orang quraisy telah menjadikan pintu itu untuk memilih seorang hakim bagi menyelesaikan perbalahan meletak semula batu hajar aswad. didapati nabi s.a.w. yang mula-mula masuk menerusi", 3, 2, "menurun"},
        { "baniisrael", "clue : satu bangsa yang berasal daripada keturunan nabi allah yaakub a.s. atau yang terkenal dengan panggilan yahudi. mereka pada mulanya kaum yang banyak dikurniakan nikmat dan dibangkitkan beberapa orang rasul daripada mereka. namun disebabkab mereka angkuh, me", 4, 1 , "mendatar"},
           { "solatwitir", "clue : solat yang bilangan rokaatnya ganjil, mislanya satu, tiga, lima, tujuh, sembilan atau sebelas rakaat.", 6, 4 , "mendatar"},
              { "pembalasan", "clue : yaumul jaza adalah hari .....", 9, 4 , "mendatar"},
               { "mawaddah", "clue : suasana kehidupan (dalam rumah tangga) yang penuh cinta dan harapan", 13, 4 , "mendatar"}
             
        
        },
    };
}

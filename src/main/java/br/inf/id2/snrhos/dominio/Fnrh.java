/*
 * Persists one guest registration in table FNRH. It links a Hospede to Pais, Estado and Cidade
 * rows for origin, destination and residence, and stores contact data, Integer travel-reason and
 * transport columns, and planned and actual entry and exit timestamps. The named queries sort
 * records into lifecycle stages by which of entrada and saida are null, and getStatus turns the
 * same two fields into a label on each call. Identity in equals and hashCode rests only on fnrhId,
 * which the caller assigns.
 */
package br.inf.id2.snrhos.dominio;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

/**
 * The lifecycle queries use three null patterns. CheckIn variants need entrada and saida both
 * null. CheckOut variants need entrada set and saida null. findByGerar needs both set. Keep these
 * patterns in step with getStatus, or lists and labels will disagree.
 */
@Entity
@Table(name = "FNRH")
@NamedQueries({
    // proximoID returns the current maximum id, not the next one: with ids 1 to 41 stored it
    // yields 41, and on an empty table JPQL MAX yields null. findByGerar keeps saida inside an
    // inclusive BETWEEN :d1 AND :d2. The Nome variants use LIKE :nome, so the caller must put any
    // wildcard into the parameter. Identity lookups match number and type together.
    @NamedQuery(name = "Fnrh.findAll", query = "SELECT f FROM Fnrh f"),
    @NamedQuery(name = "Fnrh.proximoID", query = "SELECT MAX(f.fnrhId) FROM Fnrh f"),
    @NamedQuery(name = "Fnrh.findByGerar", query = "SELECT f FROM Fnrh f WHERE f.saida is not null AND f.entrada is not null AND f.saida BETWEEN :d1 AND :d2 ORDER BY f.hospede.nomeCompleto"),
    @NamedQuery(name = "Fnrh.findByCpf", query = "SELECT f FROM Fnrh f WHERE f.hospede.cpf = :cpf"),
    @NamedQuery(name = "Fnrh.findByIdentidadeNumero", query = "SELECT f FROM Fnrh f WHERE f.hospede.identidadeNumero = :identidadeNumero and  f.hospede.identidadeTipo = :identidadeTipo"),

    @NamedQuery(name = "Fnrh.findByCheckOut", query = "SELECT f FROM Fnrh f WHERE f.saida is null AND f.entrada is not null ORDER BY f.hospede.nomeCompleto"),
    @NamedQuery(name = "Fnrh.findByCheckOutNome", query = "SELECT f FROM Fnrh f WHERE f.saida is null AND f.hospede.nomeCompleto LIKE :nome AND f.saida IS NULL AND f.entrada is not null ORDER BY f.hospede.nomeCompleto "),
    @NamedQuery(name = "Fnrh.findByCheckOutCpf", query = "SELECT f FROM Fnrh f WHERE f.hospede.cpf = :cpf AND f.saida IS NULL AND f.entrada is not null "),
    @NamedQuery(name = "Fnrh.findByCheckOutIdentidadeNumero", query = "SELECT f FROM Fnrh f WHERE f.hospede.identidadeNumero = :identidadeNumero AND f.saida IS NULL AND f.entrada is not null and  f.hospede.identidadeTipo = :identidadeTipo"),
    @NamedQuery(name = "Fnrh.findByCheckOutNumeroUh", query = "SELECT f FROM Fnrh f WHERE f.numeroUh = :numeroUh AND f.saida IS NULL AND f.entrada is not null "),

    @NamedQuery(name = "Fnrh.findByCheckIn", query = "SELECT f FROM Fnrh f WHERE f.entrada is null  AND f.saida is null ORDER BY f.hospede.nomeCompleto"),
    @NamedQuery(name = "Fnrh.findByCheckInNome", query = "SELECT f FROM Fnrh f WHERE f.entrada is null AND f.hospede.nomeCompleto LIKE :nome  AND f.saida is null ORDER BY f.hospede.nomeCompleto"),
    @NamedQuery(name = "Fnrh.findByCheckInCpf", query = "SELECT f FROM Fnrh f WHERE f.hospede.cpf = :cpf AND f.entrada IS NULL  AND f.saida is null"),
    @NamedQuery(name = "Fnrh.findByCheckInIdentidadeNumero", query = "SELECT f FROM Fnrh f WHERE f.hospede.identidadeNumero = :identidadeNumero AND f.entrada IS NULL and  f.hospede.identidadeTipo = :identidadeTipo AND f.saida is null"),
    @NamedQuery(name = "Fnrh.findByCheckInNumeroUh", query = "SELECT f FROM Fnrh f WHERE f.numeroUh = :numeroUh AND f.entrada IS NULL AND f.saida is null "),

    @NamedQuery(name = "Fnrh.findByFnrhId", query = "SELECT f FROM Fnrh f WHERE f.fnrhId = :fnrhId"),
    @NamedQuery(name = "Fnrh.findByNumero", query = "SELECT f FROM Fnrh f WHERE f.numero = :numero"),
    @NamedQuery(name = "Fnrh.findByLazer", query = "SELECT f FROM Fnrh f WHERE f.lazer = :lazer"),
    @NamedQuery(name = "Fnrh.findByNegocio", query = "SELECT f FROM Fnrh f WHERE f.negocio = :negocio"),
    @NamedQuery(name = "Fnrh.findByCongresso", query = "SELECT f FROM Fnrh f WHERE f.congresso = :congresso"),
    @NamedQuery(name = "Fnrh.findByParentes", query = "SELECT f FROM Fnrh f WHERE f.parentes = :parentes"),
    @NamedQuery(name = "Fnrh.findByEstudos", query = "SELECT f FROM Fnrh f WHERE f.estudos = :estudos"),
    @NamedQuery(name = "Fnrh.findByReligiao", query = "SELECT f FROM Fnrh f WHERE f.religiao = :religiao"),
    @NamedQuery(name = "Fnrh.findBySaude", query = "SELECT f FROM Fnrh f WHERE f.saude = :saude"),
    @NamedQuery(name = "Fnrh.findByCompras", query = "SELECT f FROM Fnrh f WHERE f.compras = :compras"),
    @NamedQuery(name = "Fnrh.findByOutroMotivo", query = "SELECT f FROM Fnrh f WHERE f.outroMotivo = :outroMotivo"),
    @NamedQuery(name = "Fnrh.findByAviao", query = "SELECT f FROM Fnrh f WHERE f.aviao = :aviao"),
    @NamedQuery(name = "Fnrh.findByAutomovel", query = "SELECT f FROM Fnrh f WHERE f.automovel = :automovel"),
    @NamedQuery(name = "Fnrh.findByOnibus", query = "SELECT f FROM Fnrh f WHERE f.onibus = :onibus"),
    @NamedQuery(name = "Fnrh.findByMoto", query = "SELECT f FROM Fnrh f WHERE f.moto = :moto"),
    @NamedQuery(name = "Fnrh.findByNavio", query = "SELECT f FROM Fnrh f WHERE f.navio = :navio"),
    @NamedQuery(name = "Fnrh.findByTrem", query = "SELECT f FROM Fnrh f WHERE f.trem = :trem"),
    @NamedQuery(name = "Fnrh.findByOutroMeioTransporte", query = "SELECT f FROM Fnrh f WHERE f.outroMeioTransporte = :outroMeioTransporte"),
    @NamedQuery(name = "Fnrh.findByNumeroHospedes", query = "SELECT f FROM Fnrh f WHERE f.numeroHospedes = :numeroHospedes"),
    @NamedQuery(name = "Fnrh.findByNumeroUh", query = "SELECT f FROM Fnrh f WHERE f.numeroUh = :numeroUh"),
    @NamedQuery(name = "Fnrh.findByEntrada", query = "SELECT f FROM Fnrh f WHERE f.entrada = :entrada"),
    @NamedQuery(name = "Fnrh.findBySaida", query = "SELECT f FROM Fnrh f WHERE f.saida = :saida"),
    @NamedQuery(name = "Fnrh.findByObservacoes", query = "SELECT f FROM Fnrh f WHERE f.observacoes = :observacoes")})
public class Fnrh implements Serializable {
    // Fixed serialization version for this Serializable entity; change it only if stored
    // serialized forms must stop loading.
    private static final long serialVersionUID = 1L;

    // There is no generator on this key, so it must be set before persisting, for example from
    // proximoID plus one. equals and hashCode depend on it alone.
    @Id
    @Basic(optional = false)
    @Column(name = "FNRH_ID")
    private Long fnrhId;

    // Kept as text, so findByNumero matches the exact string, including any leading zeros or
    // padding.
    @Column(name = "NUMERO")
    private String numero;

    // Travel-reason columns run from here through outroMotivo. Each is a nullable Integer stored
    // as given, with no range enforced here, and the findBy queries match each one by plain
    // equality.
    @Column(name = "LAZER")
    private Integer lazer;

    @Column(name = "NEGOCIO")
    private Integer negocio;

    @Column(name = "CONGRESSO")
    private Integer congresso;

    @Column(name = "PARENTES")
    private Integer parentes;

    @Column(name = "ESTUDOS")
    private Integer estudos;

    @Column(name = "RELIGIAO")
    private Integer religiao;

    @Column(name = "SAUDE")
    private Integer saude;

    @Column(name = "COMPRAS")
    private Integer compras;

    @Column(name = "OUTRO_MOTIVO")
    private Integer outroMotivo;

    // Transport columns run from here through outroMeioTransporte. Like the reason columns, each
    // is a nullable Integer with no range check, matched by equality in its findBy query.
    @Column(name = "AVIAO")
    private Integer aviao;

    @Column(name = "AUTOMOVEL")
    private Integer automovel;

    @Column(name = "ONIBUS")
    private Integer onibus;

    @Column(name = "MOTO")
    private Integer moto;

    @Column(name = "NAVIO")
    private Integer navio;

    @Column(name = "TREM")
    private Integer trem;

    @Column(name = "OUTRO_MEIO_TRANSPORTE")
    private Integer outroMeioTransporte;

    // Nullable count. Nothing in this class ties it to the number of linked guests.
    @Column(name = "NUMERO_HOSPEDES")
    private Integer numeroHospedes;

    // Text column. The CheckIn and CheckOut NumeroUh queries compare it with exact equality, so
    // the caller must format the value the same way it was stored.
    @Column(name = "NUMERO_UH")
    private String numeroUh;

    // Null until check-in. A null here, with saida also null, places the record in the CheckIn
    // queries and gives the status "Aguardando Check-in".
    @Column(name = "ENTRADA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date entrada;

    // Once set, getStatus reports "Check-out" whatever entrada holds. findByGerar also reads this
    // field for its date range.
    @Column(name = "SAIDA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date saida;

    // Free text. findByObservacoes matches it exactly, not by pattern.
    @Column(name = "OBSERVACOES")
    private String observacoes;

    // Destination and origin each point to PAIS_ID through separate join columns. Both may name
    // the same country, or either may be null.
    @JoinColumn(name = "DESTINO_PAIS_ID", referencedColumnName = "PAIS_ID")
    @ManyToOne
    private Pais paisDestino;

    @JoinColumn(name = "PROCEDENCIA_PAIS_ID", referencedColumnName = "PAIS_ID")
    @ManyToOne
    private Pais paisProcedencia;

    // Every guest-based query navigates through this link (nomeCompleto, cpf, identidadeNumero,
    // identidadeTipo). A record with a null hospede never appears in those results, and toString
    // needs it set.
    @JoinColumn(name = "HOSPEDE_ID", referencedColumnName = "HOSPEDE_ID")
    @ManyToOne
    private Hospede hospede;

    // Destination and origin states use separate join columns on ESTADO_ID, in parallel with the
    // country pair above.
    @JoinColumn(name = "DESTINO_ESTADO_ID", referencedColumnName = "ESTADO_ID")
    @ManyToOne
    private Estado estadoDestino;

    @JoinColumn(name = "PROCEDENCIA_ESTADO_ID", referencedColumnName = "ESTADO_ID")
    @ManyToOne
    private Estado estadoProcedencia;

    // Destination and origin cities use separate join columns on CIDADE_ID. The ds*Cidade text
    // columns sit alongside them and can carry a name when no Cidade row is linked.
    @JoinColumn(name = "DESTINO_CIDADE_ID", referencedColumnName = "CIDADE_ID")
    @ManyToOne
    private Cidade cidadeDestino;

    @JoinColumn(name = "PROCEDENCIA_CIDADE_ID", referencedColumnName = "CIDADE_ID")
    @ManyToOne
    private Cidade cidadeProcedencia;

    // Planned entry time. No query and no status logic in this class reads it. Only entrada
    // changes the stage.
    @Column(name = "PREV_ENTRADA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date prevEntrada;

    // Planned exit time, separate from saida. Setting it does not move the record to the
    // checked-out stage.
    @Column(name = "PREV_SAIDA")
    @Temporal(TemporalType.TIMESTAMP)
    private Date prevSaida;

    // Not persisted. getStatus overwrites it on every read, so it only caches the last label
    // computed.
    @Transient
    private String status;

    // Free-text origin city name, stored apart from cidadeProcedencia.
    @Column(name = "DS_PROCEDENCIA_CIDADE")
    private String dsProcedenciaCidade;

    @Column(name = "DS_DESTINO_CIDADE")
    private String dsDestinoCidade;

    // A CPF stored on the registration itself. The Cpf queries match hospede.cpf, not this column,
    // so filling only this field does not make a record findable by CPF.
    @Column(name = "CPF_REGISTRO")
    private String cpfRegistro;

    // Contact details are kept per registration, with DDI and DDD held apart from the number. None
    // of them is used by any query here.
    @Column(name = "EMAIL")
    private String email;

    @Column(name = "TELEFONE")
    private String telefone;

    @Column(name = "TELEFONE_DDI")
    private String telefoneDdi;

    @Column(name = "TELEFONE_DDD")
    private String telefoneDdd;

    @Column(name = "CELULAR")
    private String celular;

    @Column(name = "CELULAR_DDD")
    private String celularDdd;

    @Column(name = "CELULAR_DDI")
    private String celularDdi;

    // Postal code kept as text, so formatting characters stay as entered.
    @Column(name = "CEP")
    private String cep;

    @Column(name = "RESIDENCIA_LOGRADOURO")
    private String residenciaLogradouro;

    // Residence country, state and city use their own join columns, separate from the origin and
    // destination associations.
    @JoinColumn(name = "RESIDENCIA_PAIS_ID", referencedColumnName = "PAIS_ID")
    @ManyToOne
    private Pais pais;

    @JoinColumn(name = "RESIDENCIA_ESTADO_ID", referencedColumnName = "ESTADO_ID")
    @ManyToOne
    private Estado estado;

    @JoinColumn(name = "RESIDENCIA_CIDADE_ID", referencedColumnName = "CIDADE_ID")
    @ManyToOne
    private Cidade cidade;

    // Free-text residence city and state names, stored alongside the Cidade and Estado links
    // above.
    @Column(name = "DS_CIDADE")
    private String dsCidade;

    @Column(name = "DS_ESTADO")
    private String dsEstado;

    public String getDsEstado() {
        return dsEstado;
    }

    public void setDsEstado(String dsEstado) {
        this.dsEstado = dsEstado;
    }

    // Free-text destination state, the text counterpart to estadoDestino.
    @Column(name = "DS_DESTINO_ESTADO")
    private String dsDestinoEstado;

    public String getDsDestinoEstado() {
        return dsDestinoEstado;
    }

    public void setDsDestinoEstado(String dsDestinoEstado) {
        this.dsDestinoEstado = dsDestinoEstado;
    }

    // Free-text origin state, the text counterpart to estadoProcedencia.
    @Column(name = "DS_PROCEDENCIA_ESTADO")
    private String dsProcedenciaEstado;

    public String getDsProcedenciaEstado() {
        return dsProcedenciaEstado;
    }

    public void setDsProcedenciaEstado(String dsProcedenciaEstado) {
        this.dsProcedenciaEstado = dsProcedenciaEstado;
    }

    // Not persisted. It holds a document value only for the life of this instance.
    @Transient
    private String documento;

    // Not persisted. The value is lost when the entity is reloaded from the database.
    @Transient
    private String cnpjMeioHospedagem;

    // No-argument constructor that JPA uses when it builds instances from query results.
    public Fnrh() {
    }

    // Sets only the key. This is enough for equals and hashCode, but no column data is loaded.
    public Fnrh(Long fnrhId) {
        this.fnrhId = fnrhId;
    }

    public Long getFnrhId() {
        return fnrhId;
    }

    public void setFnrhId(Long fnrhId) {
        this.fnrhId = fnrhId;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }

    public Integer getLazer() {
        return lazer;
    }

    public void setLazer(Integer lazer) {
        this.lazer = lazer;
    }

    public Integer getNegocio() {
        return negocio;
    }

    public void setNegocio(Integer negocio) {
        this.negocio = negocio;
    }

    public Integer getCongresso() {
        return congresso;
    }

    public void setCongresso(Integer congresso) {
        this.congresso = congresso;
    }

    public Integer getParentes() {
        return parentes;
    }

    public void setParentes(Integer parentes) {
        this.parentes = parentes;
    }

    public Integer getEstudos() {
        return estudos;
    }

    public void setEstudos(Integer estudos) {
        this.estudos = estudos;
    }

    public Integer getReligiao() {
        return religiao;
    }

    public void setReligiao(Integer religiao) {
        this.religiao = religiao;
    }

    public Integer getSaude() {
        return saude;
    }

    public void setSaude(Integer saude) {
        this.saude = saude;
    }

    public Integer getCompras() {
        return compras;
    }

    public void setCompras(Integer compras) {
        this.compras = compras;
    }

    public Integer getOutroMotivo() {
        return outroMotivo;
    }

    public void setOutroMotivo(Integer outroMotivo) {
        this.outroMotivo = outroMotivo;
    }

    public Integer getAviao() {
        return aviao;
    }

    public void setAviao(Integer aviao) {
        this.aviao = aviao;
    }

    public Integer getAutomovel() {
        return automovel;
    }

    public void setAutomovel(Integer automovel) {
        this.automovel = automovel;
    }

    public Integer getOnibus() {
        return onibus;
    }

    public void setOnibus(Integer onibus) {
        this.onibus = onibus;
    }

    public Integer getMoto() {
        return moto;
    }

    public void setMoto(Integer moto) {
        this.moto = moto;
    }

    public Integer getNavio() {
        return navio;
    }

    public void setNavio(Integer navio) {
        this.navio = navio;
    }

    public Integer getTrem() {
        return trem;
    }

    public void setTrem(Integer trem) {
        this.trem = trem;
    }

    public Integer getOutroMeioTransporte() {
        return outroMeioTransporte;
    }

    public void setOutroMeioTransporte(Integer outroMeioTransporte) {
        this.outroMeioTransporte = outroMeioTransporte;
    }

    public Integer getNumeroHospedes() {
        return numeroHospedes;
    }

    public void setNumeroHospedes(Integer numeroHospedes) {
        this.numeroHospedes = numeroHospedes;
    }

    public String getNumeroUh() {
        return numeroUh;
    }

    public void setNumeroUh(String numeroUh) {
        this.numeroUh = numeroUh;
    }

    public Date getEntrada() {
        return entrada;
    }

    public void setEntrada(Date entrada) {
        this.entrada = entrada;
    }

    public Date getSaida() {
        return saida;
    }

    public void setSaida(Date saida) {
        this.saida = saida;
    }

    public String getObservacoes() {
        return observacoes;
    }

    public void setObservacoes(String observacoes) {
        this.observacoes = observacoes;
    }

    public Pais getPaisDestino() {
        return paisDestino;
    }

    public void setPaisDestino(Pais paisDestino) {
        this.paisDestino = paisDestino;
    }

    public Pais getPaisProcedencia() {
        return paisProcedencia;
    }

    public void setPaisProcedencia(Pais paisProcedencia) {
        this.paisProcedencia = paisProcedencia;
    }

    public Hospede getHospede() {
        return hospede;
    }

    public void setHospede(Hospede hospede) {
        this.hospede = hospede;
    }

    public Estado getEstadoDestino() {
        return estadoDestino;
    }

    public void setEstadoDestino(Estado estadoDestino) {
        this.estadoDestino = estadoDestino;
    }

    public Estado getEstadoProcedencia() {
        return estadoProcedencia;
    }

    public void setEstadoProcedencia(Estado estadoProcedencia) {
        this.estadoProcedencia = estadoProcedencia;
    }

    public Cidade getCidadeDestino() {
        return cidadeDestino;
    }

    public void setCidadeDestino(Cidade cidadeDestino) {
        this.cidadeDestino = cidadeDestino;
    }

    public Cidade getCidadeProcedencia() {
        return cidadeProcedencia;
    }

    public void setCidadeProcedencia(Cidade cidadeProcedencia) {
        this.cidadeProcedencia = cidadeProcedencia;
    }

    // Uses only fnrhId, so it agrees with equals. An id of 7L hashes to 7, and every instance with
    // a null id hashes to 0.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (fnrhId != null ? fnrhId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof Fnrh)) {
            return false;
        }
        Fnrh other = (Fnrh) object;
        // Two ids are equal when both are null or when Long.equals holds. So two new Fnrh()
        // instances compare equal, and a HashSet keeps only one of them until ids are assigned.
        if ((this.fnrhId == null && other.fnrhId != null) || (this.fnrhId != null && !this.fnrhId.equals(other.fnrhId))) {
            return false;
        }
        return true;
    }

    // Prints the guest's full name, a dash, then entrada through Date.toString. A null entrada
    // prints as "null", and a null hospede throws NullPointerException.
    @Override
    public String toString() {
        return getHospede().getNomeCompleto()+" - "+getEntrada();
    }

    /**
     * @return the prevEntrada
     */
    public Date getPrevEntrada() {
        return prevEntrada;
    }

    /**
     * @param prevEntrada the prevEntrada to set
     */
    public void setPrevEntrada(Date prevEntrada) {
        this.prevEntrada = prevEntrada;
    }

    /**
     * @return the prevSaida
     */
    public Date getPrevSaida() {
        return prevSaida;
    }

    /**
     * @param prevSaida the prevSaida to set
     */
    public void setPrevSaida(Date prevSaida) {
        this.prevSaida = prevSaida;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        // saida is checked first, so a record with both dates set reads "Check-out". A record with
        // only saida set also reads "Check-out", even though the CheckOut queries and findByGerar
        // both require entrada.
        if (getSaida()!= null) {
            status = "Check-out";
        } else {
            // With saida null, entrada alone picks between awaiting check-out and awaiting
            // check-in, matching the CheckOut and CheckIn query filters.
            if(getEntrada()!= null) {
                status = "Aguardando Check-out";
            }else {
                status = "Aguardando Check-in";
            }
        }
        return status;
    }

    /**
     * @return the dsProcedenciaCidade
     */
    public String getDsProcedenciaCidade() {
        return dsProcedenciaCidade;
    }

    /**
     * @param dsProcedenciaCidade the dsProcedenciaCidade to set
     */
    public void setDsProcedenciaCidade(String dsProcedenciaCidade) {
        this.dsProcedenciaCidade = dsProcedenciaCidade;
    }

    /**
     * @return the dsDestinoCidade
     */
    public String getDsDestinoCidade() {
        return dsDestinoCidade;
    }

    /**
     * @param dsDestinoCidade the dsDestinoCidade to set
     */
    public void setDsDestinoCidade(String dsDestinoCidade) {
        this.dsDestinoCidade = dsDestinoCidade;
    }

    /**
     * @return the cpfRegistro
     */
    public String getCpfRegistro() {
        return cpfRegistro;
    }

    /**
     * @param cpfRegistro the cpfRegistro to set
     */
    public void setCpfRegistro(String cpfRegistro) {
        this.cpfRegistro = cpfRegistro;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getTelefoneDdi() {
        return telefoneDdi;
    }

    public void setTelefoneDdi(String telefoneDdi) {
        this.telefoneDdi = telefoneDdi;
    }

    public String getTelefoneDdd() {
        return telefoneDdd;
    }

    public void setTelefoneDdd(String telefoneDdd) {
        this.telefoneDdd = telefoneDdd;
    }

    public String getCelular() {
        return celular;
    }

    public void setCelular(String celular) {
        this.celular = celular;
    }

    public String getCelularDdd() {
        return celularDdd;
    }

    public void setCelularDdd(String celularDdd) {
        this.celularDdd = celularDdd;
    }

    public String getCelularDdi() {
        return celularDdi;
    }

    public void setCelularDdi(String celularDdi) {
        this.celularDdi = celularDdi;
    }

    public String getCep() {
        return cep;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public String getResidenciaLogradouro() {
        return residenciaLogradouro;
    }

    public void setResidenciaLogradouro(String residenciaLogradouro) {
        this.residenciaLogradouro = residenciaLogradouro;
    }

    public Pais getPais() {
        return pais;
    }

    public void setPais(Pais pais) {
        this.pais = pais;
    }

    public Estado getEstado() {
        return estado;
    }

    public void setEstado(Estado estado) {
        this.estado = estado;
    }

    public Cidade getCidade() {
        return cidade;
    }

    public void setCidade(Cidade cidade) {
        this.cidade = cidade;
    }

    public String getDsCidade() {
        return dsCidade;
    }

    public void setDsCidade(String dsCidade) {
        this.dsCidade = dsCidade;
    }

    // Transient value, set and read within a single instance. It is never persisted.
    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    // Any value stored here is replaced on the next getStatus call, because that method recomputes
    // the label from saida and entrada.
    public void setStatus(String status) {
        this.status = status;
    }

    // Transient. Callers must set it again after each load, because it is never read back from the
    // database.
    public String getCnpjMeioHospedagem() {
        return cnpjMeioHospedagem;
    }

    public void setCnpjMeioHospedagem(String cnpjMeioHospedagem) {
        this.cnpjMeioHospedagem = cnpjMeioHospedagem;
    }

}
